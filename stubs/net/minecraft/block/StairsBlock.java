// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * Carries none of the game's stair properties, such as facing, half and shape.
 */
public class StairsBlock extends Block {
	private final Supplier<BlockState> modelState;

	/** Forge's constructor: the state of the full block the stairs are made of, given late. */
	public StairsBlock(Supplier<BlockState> modelState, AbstractBlock.Properties properties) {
		super(properties);
		this.modelState = modelState;
	}

	@Override
	public boolean isOpaque(BlockState state, IBlockReader world, BlockPos pos) {
		return false;
	}
}
