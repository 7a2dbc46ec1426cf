// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.placement;

import java.util.Collections;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

/** Turns one position into the positions a feature is placed at. */
public class Placement<DC> {
	/** As many as the noise at the position gives: belowNoise where the noise is under the level, aboveNoise elsewhere. */
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>((world, rand, c, pos) -> copies(pos, noise(pos) < c.noiseLevel ? c.belowNoise : c.aboveNoise));
	/** count, plus extraCount with the chance extraChance. */
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>((world, rand, c, pos) -> copies(pos, c.count + (rand.nextFloat() < c.extraChance ? c.extraCount : 0)));
	// The stand-in's own placements behind ConfiguredFeature's shortcuts and Features.Placements.
	public static final Placement<Integer> COUNT = new Placement<>((world, rand, count, pos) -> copies(pos, count));
	public static final Placement<Integer> RANGE = new Placement<>((world, rand, maxY, pos) -> Stream.of(new BlockPos(pos.func_177958_n(), rand.nextInt(maxY), pos.func_177952_p())));
	public static final Placement<Void> SQUARE = new Placement<>((world, rand, c, pos) -> Stream.of(new BlockPos(pos.func_177958_n() + rand.nextInt(16), pos.func_177956_o(), pos.func_177952_p() + rand.nextInt(16))));
	/** To the top of the column: just above its highest non-air block. */
	public static final Placement<Void> SURFACE = new Placement<>((world, rand, c, pos) -> Stream.of(new BlockPos(pos.func_177958_n(), surface(world, pos), pos.func_177952_p())));
	/** A random height up to twice the surface height (nothing where the column is empty). */
	public static final Placement<Void> SURFACE_DOUBLE = new Placement<>((world, rand, c, pos) -> {
		int y = surface(world, pos) * 2;
		return y <= 0 ? Stream.empty() : Stream.of(new BlockPos(pos.func_177958_n(), rand.nextInt(y), pos.func_177952_p()));
	});

	private final Positions<DC> positions;

	public Placement(Positions<DC> positions) {
		this.positions = positions;
	}

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	Stream<BlockPos> positions(ISeedReader world, Random rand, DC config, BlockPos pos) {
		return positions.get(world, rand, config, pos);
	}

	private static Stream<BlockPos> copies(BlockPos pos, int count) {
		return Collections.nCopies(Math.max(0, count), pos).stream();
	}

	/** The stand-in has no noise maps: a smooth plain field in [-1, 1] over x and z. */
	private static double noise(BlockPos pos) {
		return Math.sin(pos.func_177958_n() / 200.0) * Math.cos(pos.func_177952_p() / 200.0);
	}

	private static int surface(ISeedReader world, BlockPos pos) {
		for (int y = 255; y >= 0; y--)
			if (!world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_196958_f())
				return y + 1;
		return 0;
	}

	public interface Positions<DC> {
		Stream<BlockPos> get(ISeedReader world, Random rand, DC config, BlockPos pos);
	}
}
