// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.feature;

import java.util.*;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.treedecorator.TreeDecorator;

/**
 * A plain tree: a straight trunk as tall as the trunk placer says, layers of leaves from its top down (the top layer one narrower,
 * corners left out), then the decorators. Nothing is placed unless the trunk's column is air.
 */
public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
	public TreeFeature() {
		super(Codec.unsupported("tree configs"));
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BaseTreeFeatureConfig config) {
		int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
		int height = config.trunkPlacer.height(rand);
		if (y < 1 || y + height + 1 > 255)
			return false;
		for (int i = 0; i < height; i++)
			if (!world.func_180495_p(new BlockPos(x, y + i, z)).func_196958_f())
				return false;
		List<BlockPos> logs = new ArrayList<>(), leaves = new ArrayList<>();
		Set<BlockPos> changed = new HashSet<>();
		MutableBoundingBox box = new MutableBoundingBox();
		for (int i = 0; i < height; i++)
			place(world, new BlockPos(x, y + i, z), config.trunkProvider.getBlockState(rand, pos), logs, changed, box);
		int radius = config.foliagePlacer.radius.get(rand), top = y + height + config.foliagePlacer.offset.get(rand);
		for (int layer = 0; layer < config.foliagePlacer.height; layer++) {
			int r = layer == 0 ? Math.max(0, radius - 1) : radius;
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos at = new BlockPos(x + dx, top - layer, z + dz);
					if ((r == 0 || Math.abs(dx) != r || Math.abs(dz) != r) && world.func_180495_p(at).func_196958_f())
						place(world, at, config.leavesProvider.getBlockState(rand, at), leaves, changed, box);
				}
		}
		for (TreeDecorator decorator : config.decorators)
			decorator.decorate(world, rand, logs, leaves, changed, box);
		return true;
	}

	private static void place(ISeedReader world, BlockPos pos, net.minecraft.block.BlockState state, List<BlockPos> list, Set<BlockPos> changed, MutableBoundingBox box) {
		world.func_180501_a(pos, state, 19);
		list.add(pos);
		changed.add(pos);
		box.expandTo(pos);
	}
}
