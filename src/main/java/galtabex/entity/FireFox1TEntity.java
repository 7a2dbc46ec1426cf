/*
 * Defines a hostile mob type, its spawn egg, its attribute map and its natural spawning, plus the
 * mob's own goals, sounds and damage rule. All parts share the static entity field, which is built
 * once when the class loads. initElements hands that field over as suppliers, and
 * addFeatureToBiomes adds it to one biome's monster spawn list. init attaches a ground placement
 * check that defers to FireFoxSpawnProcedureProcedure, and the nested handler stores attributes
 * keyed by the same type. None of these listeners receives events unless the constructor has
 * registered it.
 */
package galtabex.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import galtabex.GaltabexModElements;
import galtabex.entity.renderer.FireFox1TRenderer;
import galtabex.itemgroup.GaltaBexTabItemGroup;
import galtabex.procedures.FireFoxSpawnProcedureProcedure;

@GaltabexModElements.ModElement.Tag
public class FireFox1TEntity extends GaltabexModElements.ModElement {
	/**
	 * The name "fire_fox_1_t" is passed both to func_206830_a and to setRegistryName. The custom
	 * client factory lets a client build the mob from the packet that func_213297_N sends.
	 */
	public static EntityType entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 0.7f).func_206830_a("fire_fox_1_t")
			.setRegistryName("fire_fox_1_t"));

	public FireFox1TEntity(GaltabexModElements instance) {
		super(instance, 93);
		// Models and attributes are handled on the mod event bus. The biome listener on this
		// object goes on the global Forge bus, because BiomeLoadingEvent is posted there, so on
		// the other bus addFeatureToBiomes would never run.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FireFox1TRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the spawn egg is built only when the list is consumed,
		// and by then the static entity is already set.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -39424, -52480, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab))
						.setRegistryName("fire_fox_1_t_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome named galtabex:fire_taiga matches. For any other name, or a null name,
		// equals is false and the method returns without change.
		if (new ResourceLocation("galtabex:fire_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one entry with weight 64 and a group size of exactly 1, since the minimum and
		// maximum are both 1. The weight only counts relative to the other monster entries in that
		// biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(FireFox1TEntity.entity, 64, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The mob is placed ON_GROUND, measured against the MOTION_BLOCKING_NO_LEAVES heightmap,
		// and the lambda then decides each candidate position. Its boolean result is the
		// procedure's answer unchanged.
		EntitySpawnPlacementRegistry.func_209343_a(FireFox1TEntity.entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// Packs the world and the integer block coordinates into a HashMap under the
					// keys world, x, y and z, which is the form the procedure receives. For
					// example, a candidate at 10, 64, -3 gives x=10, y=64 and z=-3 alongside the
					// world.
					return FireFoxSpawnProcedureProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world),
									new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
									new AbstractMap.SimpleEntry<>("z", z))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base builder and sets four attribute values. Each
			// func_233815_a_ call returns the builder, and reassigning ammma keeps the chain
			// going. Here field_233818_a_ gets 10 and field_233823_f_ gets 3.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			// Builds the map and stores it under the same static type that the rest of the file
			// uses.
			event.put(FireFox1TEntity.entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the client path from setCustomClientFactory. The packet's contents are ignored
		 * and the static type is used, so both constructors create the same kind of mob.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(FireFox1TEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// drops no experience
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which is what lets the client reach the factory
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first. Then goals at priorities 1, 2 and 4 go to field_70715_bh, and
			// those at 3 and 5 to 8 go to field_70714_bg. When goals compete the lower number
			// wins, so players are picked as targets before animals.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2,
					new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public SoundEvent func_184639_G() {
			// The id has no namespace, so it resolves in the default minecraft namespace, and the
			// registry result is cast to SoundEvent.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.death"));
		}

		/**
		 * Returning false reports that no damage was taken, so the parent's handling is skipped
		 * entirely for the excluded source.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
