// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Gives the block state a feature places at a position. */
public abstract class BlockStateProvider {
	public abstract BlockState getBlockState(Random rand, BlockPos pos);
}
