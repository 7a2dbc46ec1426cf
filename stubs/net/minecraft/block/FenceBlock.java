// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/** A fence: one connection per horizontal side, found from the neighbours when placed. */
public class FenceBlock extends Block {
	public static final BooleanProperty NORTH = new BooleanProperty("north");
	public static final BooleanProperty EAST = new BooleanProperty("east");
	public static final BooleanProperty SOUTH = new BooleanProperty("south");
	public static final BooleanProperty WEST = new BooleanProperty("west");

	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(NORTH, false).func_206870_a(EAST, false).func_206870_a(SOUTH, false).func_206870_a(WEST, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(NORTH, EAST, SOUTH, WEST);
	}

	/** Whether the fence connects to the neighbour state, whose side facing the fence is given. */
	public boolean func_220111_a(BlockState state, boolean connectionBlocksFence, Direction side) {
		// Here every fence joins every other fence and no gate is joined; the game joins only
		// fences of the same material kind, plus gates whose long side faces the fence.
		return !func_220073_a(state.func_177230_c()) && connectionBlocksFence || state.func_177230_c() instanceof FenceBlock;
	}

	private static BooleanProperty side(Direction direction) {
		return direction == Direction.NORTH ? NORTH : direction == Direction.EAST ? EAST : direction == Direction.SOUTH ? SOUTH : WEST;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState state = func_176223_P();
		for (Direction d : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
			BlockPos at = pos.func_177972_a(d);
			BlockState neighbour = world.func_180495_p(at);
			// The neighbour counts as solid when isOpaque says so, where the game asks whether its
			// facing side is a full sturdy face; no waterlogged state is set.
			state = state.func_206870_a(side(d), func_220111_a(neighbour, neighbour.func_177230_c().isOpaque(neighbour, world, at), d.func_176734_d()));
		}
		return state;
	}

	@Override
	public boolean isOpaque(BlockState state, IBlockReader world, BlockPos pos) {
		return false;
	}
}
