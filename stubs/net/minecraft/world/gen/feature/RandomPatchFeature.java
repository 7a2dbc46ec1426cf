// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** Places the config's block at random spots near the position: where there is air on top of a non-air block. */
public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature() {
		super(Codec.unsupported("block cluster configs"));
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
		boolean placed = false;
		for (int i = 0; i < config.tries; i++) {
			BlockPos at = new BlockPos(pos.func_177958_n() + rand.nextInt(8) - rand.nextInt(8), pos.func_177956_o() + rand.nextInt(4) - rand.nextInt(4),
					pos.func_177952_p() + rand.nextInt(8) - rand.nextInt(8));
			if (world.func_180495_p(at).func_196958_f() && !world.func_180495_p(at.func_177977_b()).func_196958_f())
				placed |= world.func_180501_a(at, config.stateProvider.getBlockState(rand, at), 2);
		}
		return placed;
	}
}
