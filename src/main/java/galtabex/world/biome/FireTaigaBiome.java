/*
 * Builds a rainless NETHER-category biome and registers it, following the same pattern as
 * ChangeableMountainsBiome. A registry handler on the mod event bus creates the biome once and
 * stores it in the static field. It uses one colour for all six ambience slots and adds crimson
 * forest sounds, music and particles. It also sets a fire-grass surface, two vanilla vegetation
 * features and three weighted monster spawns.
 */
package galtabex.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.client.audio.BackgroundMusicSelector;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.MoodSoundAmbience;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.biome.SoundAdditionsAmbience;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import galtabex.GaltabexModElements;
import galtabex.block.FireGrassBlockBlock;

@GaltabexModElements.ModElement.Tag
public class FireTaigaBiome extends GaltabexModElements.ModElement {
	public static Biome biome;

	public FireTaigaBiome(GaltabexModElements instance) {
		super(instance, 168);
		// Registry events fire on the mod event bus, so the handler must be registered there to
		// run.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The static field is the guard: once set, later registry events return without
			// building or registering again.
			if (biome != null) return;

			// MoodSoundAmbience(sound, 6000, 8, 2) takes a tick delay, a search extent and an
			// offset. The additions sound plays with probability 0.0111 per tick. Music waits
			// 12000 to 24000 ticks between tracks and replaces current music. Particles appear
			// with probability 0.005.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-52480).func_235246_b_(-52480).func_235248_c_(-52480).func_242539_d(-52480).func_242540_e(-52480)
					.func_242541_f(-52480)
					.func_235241_a_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.crimson_forest.loop")))
					.func_235243_a_(new MoodSoundAmbience(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.crimson_forest.mood")), 6000, 8, 2))
					.func_235242_a_(new SoundAdditionsAmbience(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.crimson_forest.additions")), 0.0111D))
					.func_235240_a_(new BackgroundMusicSelector(
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("music.nether.crimson_forest")), 12000, 24000, true))
					.func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_239814_an_, 0.005F)).func_235238_a_();

			// Fire grass forms the top layer, and one vanilla block fills both the under and
			// underwater slots.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
					SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(FireGrassBlockBlock.block.func_176223_P(), Blocks.field_150424_aL.func_176223_P(), Blocks.field_150424_aL.func_176223_P())));

			// Uses the same noise-based count as the mountains biome: 5 where the noise is below
			// -0.8, and 4 elsewhere.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
					.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));

			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
							.func_242731_b(4));

			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);

			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// The MONSTER weights 20, 5 and 10 sum to 35, so the entries are picked about 57%, 14%
			// and 29% of the time.
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200792_f, 20, 2, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200722_aA, 5, 1, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200771_K, 10, 1, 4));

			// The spawn and generation builders are finalised in this chain, so later additions to
			// them would not be included.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NETHER).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(2).func_205417_d(0)
					.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();

			// The biome is saved and looked up under this registry name.
			event.getRegistry().register(biome.setRegistryName("galtabex:fire_taiga"));
		}
	}

	/**
	 * Nothing is needed at common setup, because the registry handler does all the work.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
