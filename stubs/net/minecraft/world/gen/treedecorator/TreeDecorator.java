// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;

/** Adds to a tree once its logs and leaves are placed. */
public abstract class TreeDecorator {
	protected abstract TreeDecoratorType<?> func_230380_a_();

	public abstract void decorate(ISeedReader world, Random rand, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed, MutableBoundingBox box);

	/** Sets the state and records the position as part of the tree. */
	protected void func_227423_a_(IWorldWriter writer, BlockPos pos, BlockState state, Set<BlockPos> changed, MutableBoundingBox box) {
		writer.func_180501_a(pos, state, 19);
		changed.add(pos);
		box.expandTo(pos);
	}

	/** Places a vine (the stand-in's vines have no sides, so the side property is not set). */
	protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty side, Set<BlockPos> changed, MutableBoundingBox box) {
		func_227423_a_(writer, pos, Blocks.field_150395_bd.func_176223_P(), changed, box);
	}

	/** A vine, with the given chance, on each of the four sides of each position where there is air. */
	void vinesBeside(ISeedReader world, Random rand, List<BlockPos> from, float chance, Set<BlockPos> changed, MutableBoundingBox box) {
		for (BlockPos pos : from)
			for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
				BlockPos at = new BlockPos(pos.func_177958_n() + d[0], pos.func_177956_o(), pos.func_177952_p() + d[1]);
				if (rand.nextFloat() < chance && world.func_180495_p(at).func_196958_f())
					func_227424_a_(world, at, null, changed, box);
			}
	}
}
