// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of entity: makes its entities, and knows its spawn classification and size. */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	// vanilla types that the mod's biomes list (the stand-in makes no entities of them)
	public static final EntityType<?> field_220356_B = vanilla("fox", EntityClassification.CREATURE);
	public static final EntityType<?> field_200795_i = vanilla("chicken", EntityClassification.CREATURE);
	public static final EntityType<?> field_200796_j = vanilla("cow", EntityClassification.CREATURE);
	public static final EntityType<?> field_200737_ac = vanilla("sheep", EntityClassification.CREATURE);
	public static final EntityType<?> field_200724_aC = vanilla("wolf", EntityClassification.CREATURE);
	public static final EntityType<?> field_200749_ao = vanilla("squid", EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_200736_ab = vanilla("rabbit", EntityClassification.CREATURE);
	public static final EntityType<?> field_200792_f = vanilla("blaze", EntityClassification.MONSTER);
	public static final EntityType<?> field_200722_aA = vanilla("wither_skeleton", EntityClassification.MONSTER);
	public static final EntityType<?> field_200771_K = vanilla("magma_cube", EntityClassification.MONSTER);

	@SuppressWarnings("rawtypes")
	private final IFactory factory;
	private final EntityClassification classification;
	private final boolean immuneToFire;
	private final float width, height;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

	@SuppressWarnings("rawtypes")
	public EntityType(IFactory factory, EntityClassification classification, boolean immuneToFire, float width, float height,
			BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
		this.factory = factory;
		this.classification = classification;
		this.immuneToFire = immuneToFire;
		this.width = width;
		this.height = height;
		this.customClientFactory = customClientFactory;
	}

	private static EntityType<?> vanilla(String name, EntityClassification classification) {
		// Each vanilla type here is 0.6 by 1.8 and not fire-immune, unlike the game, where a
		// chicken is 0.4 by 0.7 and a blaze resists fire.
		EntityType<?> type = new EntityType<>(null, classification, false, 0.6f, 1.8f, null);
		type.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ENTITIES.register(type);
		return type;
	}

	/** A new entity of this type in the world (not yet added to it); null for a type the stand-in cannot make. */
	@SuppressWarnings("unchecked")
	public T func_200721_a(World world) {
		return factory == null ? null : (T) factory.create(this, world);
	}

	/** Makes an entity at the block position, adds it to the world and returns it (as a spawn egg or summon does). */
	public T func_220331_a(ServerWorld world, ItemStack stack, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToBlock,
			boolean offsetUp) {
		T entity = func_200721_a(world);
		if (entity == null)
			return null;
		// This stub ignores the stack, player, reason and alignToBlock and adds a whole block for
		// offsetUp; the game also applies the stack's entity data and runs the mob's first-spawn
		// setup.
		entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + (offsetUp ? 1 : 0), pos.func_177952_p() + 0.5);
		world.func_217376_c(entity);
		return entity;
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	@Override
	public String toString() {
		return "EntityType[" + getRegistryName() + "]";
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		@SuppressWarnings("rawtypes")
		private final IFactory factory;
		private final EntityClassification classification;
		private boolean immuneToFire;
		private float width = 0.6f, height = 1.8f;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

		@SuppressWarnings("rawtypes")
		private Builder(IFactory factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		/** Takes a raw factory, as the mod's entity classes pass a constructor reference without type arguments. */
		@SuppressWarnings("rawtypes")
		public static <T extends Entity> Builder<T> func_220322_a(IFactory factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * This stub drops the value, as do the next two setters; Forge keeps these values for how
		 * it tracks the entity for clients.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			this.customClientFactory = factory;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, immuneToFire, width, height, customClientFactory);
		}
	}
}
