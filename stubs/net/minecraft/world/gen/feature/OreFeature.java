// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.feature;

import java.util.*;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/**
 * An ore vein, placed plainly: in the smallest cube around the position that holds size blocks, the blocks the rule test
 * matches are replaced by the config's state, nearest first, until size blocks are replaced.
 */
public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		int r = 0;
		while ((2 * r + 1) * (2 * r + 1) * (2 * r + 1) < config.size)
			r++;
		List<int[]> offsets = new ArrayList<>();
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++)
					offsets.add(new int[]{dx, dy, dz});
		offsets.sort(Comparator.comparingInt(o -> o[0] * o[0] + o[1] * o[1] + o[2] * o[2]));
		int replaced = 0;
		for (int[] o : offsets) {
			if (replaced >= config.size)
				break;
			BlockPos at = new BlockPos(pos.func_177958_n() + o[0], pos.func_177956_o() + o[1], pos.func_177952_p() + o[2]);
			if (config.target.func_215181_a(world.func_180495_p(at), rand) && world.func_180501_a(at, config.state, 2))
				replaced++;
		}
		return replaced > 0;
	}
}
