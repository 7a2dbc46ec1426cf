// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.feature;

import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

/** Vanilla configs and placements the mod's biomes use. */
public class Features {
	public static class Configs {
		/** Grass patches. */
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig(new SimpleBlockStateProvider(Blocks.field_150329_H.func_176223_P()), 32);
		/** The usual flowers. */
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig(new SimpleBlockStateProvider(Blocks.field_150327_N.func_176223_P()), 64);
	}

	public static class Placements {
		/** Vegetation: placed where the outer placements put it. */
		public static final ConfiguredPlacement<Void> field_244000_k = new Placement<Void>((world, rand, c, pos) -> Stream.of(pos)).func_227446_a_(null);
		/** Somewhere in the chunk, on the surface. */
		public static final ConfiguredPlacement<Void> field_244001_l = new Placement<Void>((world, rand, c, pos) -> Placement.SQUARE.func_227446_a_(null).positions(world, rand, pos)
				.flatMap(p -> Placement.SURFACE.func_227446_a_(null).positions(world, rand, p))).func_227446_a_(null);
		/** Somewhere in the chunk, up to twice the surface height. */
		public static final ConfiguredPlacement<Void> field_244002_m = new Placement<Void>((world, rand, c, pos) -> Placement.SQUARE.func_227446_a_(null).positions(world, rand, pos)
				.flatMap(p -> Placement.SURFACE_DOUBLE.func_227446_a_(null).positions(world, rand, p))).func_227446_a_(null);
	}
}
