/*
 * Checks world-generation and trade registrations after a single load. It covers the six biomes'
 * surfaces, carvers, vegetation, trees and spawns; the swamp's particle and tree decorators; the
 * mossy stairs feature and where it is placed; and the cleric's trade. Helpers read a biome's
 * features by stage, pick its tree feature, match spawn entries exactly, build a fresh server
 * world for a dimension name and count blocks in a box. The placement tests fill a region
 * themselves, run the feature and then count what changed.
 */
package galtabex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage.Decoration;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;


import galtabex.block.*;
import galtabex.particle.DustParticleParticle;

public class WorldGenTest {
	/**
	 * Used by the mossy stairs test to check every biome; each name must match its registry path.
	 */
	private static final String[] BIOMES = {"changeable_mountains", "fire_taiga", "magic_jungle", "magic_mountains", "magic_plain", "magic_swamp"};

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	private static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("galtabex", name));
	}

	private static List<ConfiguredFeature<?, ?>> features(Biome biome, Decoration stage) {
		// Suppliers are resolved so that contains and identity checks compare the configured
		// features themselves.
		return biome.getGenerationSettings().getFeatures(stage).stream().map(Supplier::get).collect(Collectors.toList());
	}

	private static ConfiguredFeature<?, ?> tree(Biome biome) {
		// Returns null when the biome has no feature of that kind; rows with no log expect exactly
		// that.
		return features(biome, Decoration.VEGETAL_DECORATION).stream().filter(f -> f.feature == Feature.field_236291_c_).findFirst().orElse(null);
	}

	private static boolean spawns(Biome biome, EntityClassification c, EntityType<?> type, int weight, int min, int max) {
		// All four values must match on one entry, e.g. weight 20 with counts 2 to 4; an entry
		// matching only the type is not enough.
		return biome.getMobSpawnInfo().getSpawners(c).stream().anyMatch(s -> s.type == type && s.weight == weight && s.minCount == min && s.maxCount == max);
	}

	private static ServerWorld world(String dimension) {
		// A name without a namespace, such as "overworld", resolves to the default minecraft
		// namespace.
		return new ServerWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)));
	}

	/**
	 * x and z both run from..to, while y runs from..yTo. For example, count(world, b, -3, 3, 80)
	 * scans 7 × 84 × 7 = 4116 positions.
	 */
	private static int count(ServerWorld world, Block block, int from, int to, int yTo) {
		int n = 0;
		for (int x = from; x <= to; x++)
			for (int y = from; y <= yTo; y++)
				for (int z = from; z <= to; z++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block)
						n++;
		return n;
	}

	// The six biomes with the surface, trees, features and spawns their files give
	@Test
	void sixBiomesAreRegisteredAsTheirFilesGive() {
		// name, top, under, tree log, tree leaves
		Object[][] rows = {
				{"changeable_mountains", MagicGrassBlockBlock.block, MagicDirtBlock.block, ChangeableLogBlock.block, ChangeableLeavesBlock.block},
				{"fire_taiga", FireGrassBlockBlock.block, Blocks.field_150424_aL, null, null},
				{"magic_jungle", MagicGrassBlockBlock.block, MagicDirtBlock.block, MagicLogBlock.block, MagicLeavesBlock.block},
				{"magic_mountains", MagicGrassBlockBlock.block, MagicDirtBlock.block, MagicLogBlock.block, MagicLeavesBlock.block},
				{"magic_plain", MagicGrassBlockBlock.block, MagicDirtBlock.block, null, null},
				{"magic_swamp", MagicGrassBlockBlock.block, MagicDirtBlock.block, MagicLogBlock.block, MagicLeavesBlock.block}};
		for (Object[] row : rows) {
			String name = (String) row[0];
			Biome biome = biome(name);
			assertNotNull(biome, name);
			SurfaceBuilderConfig surface = (SurfaceBuilderConfig) biome.getGenerationSettings().getSurfaceBuilder().config;
			assertSame(((Block) row[1]).func_176223_P(), surface.topMaterial, name);
			assertSame(((Block) row[2]).func_176223_P(), surface.underMaterial, name);
			// The block under the surface is also expected under water.
			assertSame(((Block) row[2]).func_176223_P(), surface.underWaterMaterial, name);
			assertTrue(biome.getGenerationSettings().getCarvers().contains(new ResourceLocation("cave")), name);
			// grass patches and four flowers everywhere
			List<ConfiguredFeature<?, ?>> vegetal = features(biome, Decoration.VEGETAL_DECORATION);
			assertTrue(vegetal.stream().anyMatch(f -> f.feature == Feature.field_227248_z_ && f.config == Features.Configs.field_243977_a), name);
			assertTrue(vegetal.stream().anyMatch(f -> f.feature == Feature.field_227247_y_ && f.config == Features.Configs.field_243980_d
					&& f.placements.contains(Features.Placements.field_244001_l) && (Integer) f.placements.get(f.placements.size() - 1).config == 4), name);
			ConfiguredFeature<?, ?> tree = tree(biome);
			if (row[3] == null) {
				assertNull(tree, name);
			} else {
				BaseTreeFeatureConfig config = (BaseTreeFeatureConfig) tree.config;
				// The trunk and leaves providers are each asked once, with a fresh Random at the
				// origin, and must give the block's default state.
				assertSame(((Block) row[3]).func_176223_P(), config.trunkProvider.getBlockState(new Random(), new BlockPos(0, 0, 0)), name);
				assertSame(((Block) row[4]).func_176223_P(), config.leavesProvider.getBlockState(new Random(), new BlockPos(0, 0, 0)), name);
			}
			// The fire taiga has monster spawns in place of the creature and water spawns the
			// other biomes share.
			if (name.equals("fire_taiga")) {
				assertTrue(spawns(biome, EntityClassification.MONSTER, EntityType.field_200792_f, 20, 2, 4));
				assertTrue(spawns(biome, EntityClassification.MONSTER, EntityType.field_200722_aA, 5, 1, 4));
				assertTrue(spawns(biome, EntityClassification.MONSTER, EntityType.field_200771_K, 10, 1, 4));
			} else {
				assertTrue(spawns(biome, EntityClassification.CREATURE, EntityType.field_220356_B, 10, 4, 4), name);
				assertTrue(spawns(biome, EntityClassification.CREATURE, EntityType.field_200736_ab, 20, 4, 6), name);
				assertTrue(spawns(biome, EntityClassification.WATER_CREATURE, EntityType.field_200749_ao, 10, 2, 4), name);
			}
			assertTrue(biome.getMobSpawnInfo().playerCanSpawn(), name);
		}
	}

	// Magic swamp's dust particle and its two tree decorator types; its trees grow
	@Test
	void magicSwampParticleDecoratorsAndTrees() {
		Biome swamp = biome("magic_swamp");
		assertSame(DustParticleParticle.particle, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("galtabex:dust_particle")));
		assertSame(DustParticleParticle.particle, swamp.getAmbience().particle.particle);
		// The probability is compared exactly as a float.
		assertEquals(0.005F, swamp.getAmbience().particle.probability);
		ConfiguredFeature<?, ?> tree = tree(swamp);
		BaseTreeFeatureConfig config = (BaseTreeFeatureConfig) tree.config;
		assertEquals(2, config.decorators.size());
		for (String name : new String[]{"magic_swamp_lvtd", "magic_swamp_tvtd"}) {
			TreeDecoratorType<?> type = ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("galtabex", name));
			assertNotNull(type, name);
			// Each decorator type's codec must decode to a decorator equal to one the swamp tree
			// carries.
			assertTrue(config.decorators.contains(type.getCodec().decode()), name);
		}
		ServerWorld world = world("galtabex:magic_forest_dimension");
		BlockPos pos = new BlockPos(0, 64, 0);
		// The ground block goes in first, then the tree grows with seed 3, so the outcome repeats
		// from run to run.
		world.func_175656_a(pos.func_177977_b(), MagicGrassBlockBlock.block.func_176223_P());
		assertTrue(((Feature<BaseTreeFeatureConfig>) tree.feature).func_241855_a(world, null, new Random(3), pos, config));
		int logs = count(world, MagicLogBlock.block, -3, 3, 80);
		assertTrue(logs >= 4 && logs <= 6, "straight trunk 4 + 0-2: " + logs);
		assertTrue(count(world, MagicLeavesBlock.block, -3, 3, 80) > 0);
	}

	// The mossy stairs feature is registered and goes into magic plain's ores only
	@Test
	void mossyStairsFeatureGoesToMagicPlainOnly() {
		Feature<?> feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation("galtabex:mossy_magic_stone_stairs"));
		ConfiguredFeature<?, ?> configured = WorldGenRegistries.field_243653_e.get(new ResourceLocation("galtabex:mossy_magic_stone_stairs"));
		assertNotNull(feature);
		assertSame(feature, configured.feature);
		for (String name : BIOMES)
			assertEquals(name.equals("magic_plain"), features(biome(name), Decoration.UNDERGROUND_ORES).contains(configured), name);
	}

	// Placing it turns magic stone stairs mossy, only in the magic forest
	@SuppressWarnings("unchecked")
	@Test
	void mossyStairsReplaceMagicStoneStairsOnlyInMagicForest() {
		ConfiguredFeature<?, ?> configured = WorldGenRegistries.field_243653_e.get(new ResourceLocation("galtabex:mossy_magic_stone_stairs"));
		Feature<OreFeatureConfig> feature = (Feature<OreFeatureConfig>) configured.feature;
		BlockState stairs = MagicStoneStairsBlock.block.func_176223_P(), dirt = MagicDirtBlock.block.func_176223_P();
		for (String dimension : new String[]{"galtabex:magic_forest_dimension", "overworld", "galtabex:dust_forest_dimension"}) {
			ServerWorld world = world(dimension);
			// Builds a 5 × 5 × 5 cube around (0, 100, 0): its 98 shell blocks are dirt and its
			// inner 3 × 3 × 3 = 27 blocks are stairs.
			for (int x = -2; x <= 2; x++)
				for (int y = -2; y <= 2; y++)
					for (int z = -2; z <= 2; z++)
						world.func_175656_a(new BlockPos(x, y + 100, z), Math.abs(x) == 2 || Math.abs(y) == 2 || Math.abs(z) == 2 ? dirt : stairs);
			boolean magic = dimension.equals("galtabex:magic_forest_dimension");
			// Placement reports success only in the magic forest; in the other two dimensions it
			// does nothing.
			assertEquals(magic, feature.func_241855_a(world, null, new Random(), new BlockPos(0, 100, 0), (OreFeatureConfig) configured.config), dimension);
			int mossy = 0, left = 0, others = 0;
			for (int x = -2; x <= 2; x++)
				for (int y = -2; y <= 2; y++)
					for (int z = -2; z <= 2; z++) {
						Block block = world.func_180495_p(new BlockPos(x, y + 100, z)).func_177230_c();
						mossy += block == MossyMagicStoneStairsBlock.block ? 1 : 0;
						left += block == MagicStoneStairsBlock.block ? 1 : 0;
						others += block == MagicDirtBlock.block ? 1 : 0;
					}
			// 16 mossy plus 11 left makes the 27 inner stairs in the magic forest, while elsewhere
			// all 27 stay. The 98 dirt blocks are never touched.
			assertEquals(magic ? 16 : 0, mossy, dimension);
			assertEquals(magic ? 11 : 27, left, dimension);
			assertEquals(98, others, "only magic stone stairs are replaced");
		}
		// as chunk generation does: 40 veins spread over a chunk below y 256
		ServerWorld world = world("galtabex:magic_forest_dimension");
		// Fills a whole 16 × 256 × 16 column, 65536 blocks, with stairs so that every vein has
		// something to replace.
		for (int x = 0; x < 16; x++)
			for (int y = 0; y < 256; y++)
				for (int z = 0; z < 16; z++)
					world.func_175656_a(new BlockPos(x, y, z), stairs);
		assertTrue(configured.generate(world, null, new Random(7), new BlockPos(0, 0, 0)));
		int mossy = count(world, MossyMagicStoneStairsBlock.block, 0, 15, 255);
		// With 16 as the most seen from one placement above, 40 veins turn at most 640 blocks;
		// more than 40 are required.
		assertTrue(mossy > 40 && mossy <= 40 * 16, "mossy: " + mossy);
	}

	// The master cleric sells a dust forest portal frame; no other profession gets a trade
	@Test
	void masterClericSellsDustForestPortalFrame() {
		VillagerProfession cleric = VillagerProfession.field_221155_e;
		// Across every profession and levels 1 to 5, only the cleric at level 5 has any trade, and
		// it has exactly one.
		for (VillagerProfession profession : ForgeRegistries.PROFESSIONS.getValues())
			for (int level = 1; level <= 5; level++)
				assertEquals(profession == cleric && level == 5 ? 1 : 0, VillagerTrades.field_221239_a.get(profession).get(level).length, profession + " " + level);
		// The offer is built with no trader entity.
		MerchantOffer offer = VillagerTrades.field_221239_a.get(cleric).get(5)[0].getOffer(null, new Random());
		// The offer costs 16 of one item plus 1 of a block's item, sells 1 frame, allows 15 uses
		// and gives 5 experience.
		assertSame(Items.field_151166_bC, offer.getBuyingStackFirst().func_77973_b());
		assertEquals(16, offer.getBuyingStackFirst().func_190916_E());
		assertSame(Blocks.field_150426_aN.func_199767_j(), offer.getBuyingStackSecond().func_77973_b());
		assertEquals(1, offer.getBuyingStackSecond().func_190916_E());
		ItemStack frame = offer.getSellingStack();
		assertSame(DustForestPortalFrameBlock.block.func_199767_j(), frame.func_77973_b());
		assertEquals(1, frame.func_190916_E());
		assertEquals(15, offer.getMaxUses());
		assertEquals(5, offer.getGivenExp());
	}
}
