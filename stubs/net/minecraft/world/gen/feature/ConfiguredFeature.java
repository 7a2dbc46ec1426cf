// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.feature;

import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

/** A feature with its config and its placements (kept in the order they were added: the last added is the outermost and runs first). */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F feature;
	public final FC config;
	public final List<ConfiguredPlacement<?>> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
		this.feature = feature;
		this.config = config;
		this.placements = placements;
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		List<ConfiguredPlacement<?>> list = new ArrayList<>(placements);
		list.add(placement);
		return new ConfiguredFeature<>(feature, config, Collections.unmodifiableList(list));
	}

	/** Repeated count times. */
	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_227228_a_(Placement.COUNT.func_227446_a_(count));
	}

	/** At a height from 0 below maxY. */
	public ConfiguredFeature<?, ?> func_242733_d(int maxY) {
		return func_227228_a_(Placement.RANGE.func_227446_a_(maxY));
	}

	/** Spread over the chunk's 16 x 16 columns. */
	public ConfiguredFeature<?, ?> func_242728_a() {
		return func_227228_a_(Placement.SQUARE.func_227446_a_(null));
	}

	/** Places it as chunk decoration does at the chunk origin: the placements give the positions, the feature is placed at each. */
	public boolean generate(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos) {
		Stream<BlockPos> positions = Stream.of(pos);
		for (int i = placements.size() - 1; i >= 0; i--) {
			ConfiguredPlacement<?> placement = placements.get(i);
			positions = positions.flatMap(at -> placement.positions(world, rand, at));
		}
		boolean placed = false;
		for (BlockPos at : positions.collect(Collectors.toList()))
			placed |= feature.func_241855_a(world, generator, rand, at, config);
		return placed;
	}
}
