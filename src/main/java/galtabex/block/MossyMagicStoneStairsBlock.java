/*
 * Registers a stairs block with its block item, plus a world-generation feature that puts this
 * block in place of magic stone stairs. The constructor subscribes this instance to the Forge
 * event bus, for biome loading, and a FeatureRegisterHandler to the mod event bus, for feature
 * registration. registerFeature fills the shared static fields CUSTOM_MATCH, feature and
 * configuredFeature. addFeatureToBiomes then hands configuredFeature to the "galtabex:magic_plain"
 * biome through a supplier. The feature itself places blocks only when the world is
 * "galtabex:magic_forest_dimension".
 */
package galtabex.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class MossyMagicStoneStairsBlock extends GaltabexModElements.ModElement {
	/**
	 * Forge injects this once a block is registered under this name; until then it is null.
	 */
	@ObjectHolder("galtabex:mossy_magic_stone_stairs")
	public static final Block block = null;

	public MossyMagicStoneStairsBlock(GaltabexModElements instance) {
		// 56 is passed unchanged to the ModElement super constructor, which decides its meaning.
		super(instance, 56);
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block, so calling it before the block is registered and
		// injected throws a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument supplies a block state taken from a separate plain Block built
			// with the same property chain as the second argument, so both carry identical
			// settings.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(6f, 12f).func_235838_a_(s -> 0).harvestLevel(5).harvestTool(ToolType.PICKAXE).func_235861_h_())
							.func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
							.func_200948_a(6f, 12f).func_235838_a_(s -> 0).harvestLevel(5).harvestTool(ToolType.PICKAXE)
							.func_235861_h_());
			setRegistryName("mossy_magic_stone_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; an empty one is replaced by one stairs
			// item, so the result is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	// Matches magic stone stairs, which the generated feature replaces
	private static class RuleTestCustom extends RuleTest {
		static final RuleTestCustom INSTANCE = new RuleTestCustom();
		static final Codec<RuleTestCustom> codec = Codec.unit(() -> INSTANCE);

		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			// Matches on block identity alone, so every state of MagicStoneStairsBlock.block
			// qualifies and the random source is unused.
			if (blockAt.func_177230_c() == MagicStoneStairsBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		protected IRuleTestType<?> func_215180_a() {
			// CUSTOM_MATCH stays null until registerFeature runs.
			return CUSTOM_MATCH;
		}
	}

	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<RuleTestCustom> CUSTOM_MATCH = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The returned type is kept in CUSTOM_MATCH so that RuleTestCustom can report it.
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("galtabex:mossy_magic_stone_stairs_match"),
					() -> RuleTestCustom.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					// The world's key is compared against a freshly built dimension key.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("galtabex:magic_forest_dimension")))
						dimensionCriteria = true;
					// Outside that dimension no blocks are placed and false is returned; inside
					// it, ordinary ore placement runs.
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// Targets RuleTestCustom, places this block's default state, and passes 16 as the
			// config size; the calls with 256 and 40 are chained as written.
			configuredFeature = feature.func_225566_b_(new OreFeatureConfig(RuleTestCustom.INSTANCE,
					block.func_176223_P(), 16)).func_242733_d(256).func_242728_a().func_242731_b(40);
			event.getRegistry().register(feature.setRegistryName("mossy_magic_stone_stairs"));
			// The same configured feature is also registered in the world-gen registry under the
			// matching name.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("galtabex:mossy_magic_stone_stairs"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the magic_plain biome gets the feature; every other biome returns unchanged.
		if (new ResourceLocation("galtabex:magic_plain").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is called, not now, so it yields whatever
		// registerFeature stored.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
