// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;

/** The registries, in the order the game fires their registry events. */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", Block.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", SoundEvent.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("entity_type", EntityType.class);
	public static final IForgeRegistry<net.minecraft.potion.Effect> POTIONS = new ForgeRegistry<>("mob_effect", net.minecraft.potion.Effect.class);
	public static final IForgeRegistry<net.minecraft.enchantment.Enchantment> ENCHANTMENTS = new ForgeRegistry<>("enchantment", net.minecraft.enchantment.Enchantment.class);
	public static final IForgeRegistry<net.minecraft.inventory.container.ContainerType<?>> CONTAINERS = new ForgeRegistry<>("menu", net.minecraft.inventory.container.ContainerType.class);
	public static final IForgeRegistry<net.minecraft.particles.ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type", net.minecraft.particles.ParticleType.class);
	public static final IForgeRegistry<net.minecraft.world.gen.feature.Feature<?>> FEATURES = new ForgeRegistry<>("worldgen/feature", net.minecraft.world.gen.feature.Feature.class);
	public static final IForgeRegistry<net.minecraft.world.gen.treedecorator.TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new ForgeRegistry<>("worldgen/tree_decorator_type", net.minecraft.world.gen.treedecorator.TreeDecoratorType.class);
	public static final IForgeRegistry<net.minecraft.world.biome.Biome> BIOMES = new ForgeRegistry<>("worldgen/biome", net.minecraft.world.biome.Biome.class);
	public static final IForgeRegistry<net.minecraft.entity.merchant.villager.VillagerProfession> PROFESSIONS = new ForgeRegistry<>("villager_profession", net.minecraft.entity.merchant.villager.VillagerProfession.class);
}
