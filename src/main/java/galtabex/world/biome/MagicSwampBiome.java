/*
 * Builds and registers a custom swamp-category biome named galtabex:magic_swamp. Constructing the
 * mod element hooks BiomeRegisterHandler onto the mod event bus. When the Biome registry event
 * fires, the handler combines ambience, surface, vegetation and mob spawn settings into one Biome,
 * stores it in the shared static field and registers it. The two nested decorator classes add
 * vines to the biome's trees, and each registers its own decorator type once, when its class is
 * first loaded.
 */
package galtabex.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import galtabex.GaltabexModElements;
import galtabex.block.MagicDirtBlock;
import galtabex.block.MagicGrassBlockBlock;
import galtabex.block.MagicLeavesBlock;
import galtabex.block.MagicLogBlock;
import galtabex.particle.DustParticleParticle;

@GaltabexModElements.ModElement.Tag
public class MagicSwampBiome extends GaltabexModElements.ModElement {
	/**
	 * Each instance registers its own handler. A second handler would still find biome already set
	 * and skip building.
	 */
	public MagicSwampBiome(GaltabexModElements instance) {
		super(instance, 352);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Nothing is needed at common setup, since all the work happens in the registry event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Null until the registry event runs, so anything reading it earlier gets null. After that it
	 * holds the single registered biome.
	 */
	public static Biome biome;

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Stops a second biome from being built and registered if this handler sees the event
			// more than once.
			if (biome == null) {
				// Colour values and a DustParticleParticle ambient particle with probability value
				// 0.005 are set in order, and the last call produces the BiomeAmbience.
				BiomeAmbience effects = new BiomeAmbience.Builder()
						.func_235239_a_(12638463).func_235246_b_(-16724788)
						.func_235248_c_(-16724788).func_242539_d(
								7972607)
						.func_242540_e(-14733)
						.func_242541_f(-14733)
						.func_235244_a_(new ParticleEffectAmbience(DustParticleParticle.particle, 0.005F))
						.func_235238_a_();
				// Surface layers use magic grass on top and magic dirt both beneath it and under
				// water, applied through surface builder field_215396_G.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(MagicGrassBlockBlock.block.func_176223_P(),
										MagicDirtBlock.block.func_176223_P(), MagicDirtBlock.block.func_176223_P())));
				// Tree feature: a magic log trunk with magic leaves, blob foliage of radius 2,
				// offset 0 and height 3, and a straight trunk of 4 blocks plus up to 2 more, so 4
				// to 6 tall. Referencing both decorator instances here loads their classes and
				// runs their registering static blocks. Placement makes 3 attempts, with a 0.1
				// chance of 1 extra.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(MagicLogBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(MagicLeavesBlock.block.func_176223_P()),
										new BlobFoliagePlacer(FeatureSpread.func_242252_a(2),
												FeatureSpread.func_242252_a(0), 3),
										new StraightTrunkPlacer(4, 2, 0), new TwoLayerFeature(1, 0, 1))
												.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
														CustomTrunkVineTreeDecorator.instance))
												.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(
										Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1F, 1))));
				// NoiseDependant(-0.8, 5, 4) gives 5 placements where the noise is below -0.8 and
				// 4 where it is above.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_
						.func_225566_b_(Features.Configs.field_243977_a)
						.func_227228_a_(Features.Placements.field_244002_m)
						.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				// A third vegetal feature, with two standard placements and a count argument of 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_
						.func_225566_b_(Features.Configs.field_243980_d)
						.func_227228_a_(Features.Placements.field_244000_k)
						.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				// Spawners take type, weight, minimum and maximum group size. The CREATURE weights
				// added here are 10, 20, 20, 20, 10 and 20, a total of 100, so among them a
				// weight-20 entry is picked about 20 times in 100.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_220356_B, 10, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200795_i, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200796_j, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200724_aC, 10, 4, 4));
				// This is the only water entry, spawning groups of 2 to 4.
				mobSpawnInfo.func_242575_a(EntityClassification.WATER_CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200749_ao, 10, 2, 4));
				// This entry allows larger groups than the other creatures, 4 to 6.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 20, 4, 6));
				// Sets rain and the swamp category, then the float parameters -0.2, 0.0, 0.5 and
				// 0.1 in order. The built ambience, spawn settings and generation settings are
				// attached last.
				biome = new Biome.Builder()
						.func_205415_a(Biome.RainType.RAIN)
						.func_205419_a(Biome.Category.SWAMP)
						.func_205421_a(-0.2F) // basedepth
						.func_205420_b(0.0F)
						.func_205414_c(0.5F)
						.func_205417_d(0.1F)
						.func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				// setRegistryName returns the biome itself, so naming and registering happen in
				// one expression.
				event.getRegistry().register(biome.setRegistryName("galtabex:magic_swamp"));
			}
		}
	}

	/**
	 * Vine decorator for leaves that places field_150395_bd at each position it is given and
	 * ignores the property argument. The codec always yields the one shared instance, so decoding
	 * never creates a new decorator.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * Declared before codec and tdt, so static initialisation creates it first. The codec
		 * supplier reads it only when it is called.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> CustomLeaveVineTreeDecorator.instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(CustomLeaveVineTreeDecorator.codec);

		static {
			// Runs once, when the class is first loaded, adding the type to Forge's tree decorator
			// registry.
			tdt.setRegistryName("magic_swamp_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returns the registered type, which links this decorator to its unit codec.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter writer, BlockPos blockPos, BooleanProperty booleanProperty,
				Set<BlockPos> positions, MutableBoundingBox mutableBoundingBox) {
			// Vines always use the block's default state, because booleanProperty is not passed
			// on.
			func_227423_a_(writer, blockPos, Blocks.field_150395_bd.func_176223_P(), positions, mutableBoundingBox);
		}
	}

	/**
	 * Works like the leaf decorator but extends the trunk vine decorator and has its own type,
	 * registered as magic_swamp_tvtd.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> CustomTrunkVineTreeDecorator.instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(CustomTrunkVineTreeDecorator.codec);

		static {
			tdt.setRegistryName("magic_swamp_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter writer, BlockPos blockPos, BooleanProperty booleanProperty,
				Set<BlockPos> positions, MutableBoundingBox mutableBoundingBox) {
			// Places the same default-state field_150395_bd as the leaf variant, again ignoring
			// booleanProperty.
			func_227423_a_(writer, blockPos, Blocks.field_150395_bd.func_176223_P(),positions, mutableBoundingBox);
		}
	}
}
