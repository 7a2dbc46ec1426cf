/*
 * Defines a creature entity type, registers it with a spawn egg and adds it to the creature spawn
 * lists of six named mod biomes. The constructor hooks three handlers onto event buses: a renderer
 * handler and an attribute handler on the mod bus, and this object on the Forge bus so
 * addFeatureToBiomes receives biome events. Whether a spawn may be placed is decided by
 * StrangeManSpawnProcedureProcedure. The nested CustomEntity sets up AI goals, uses enderman
 * sounds, and hands interactions and each func_70030_z call to external procedures through maps
 * keyed by name.
 */
package galtabex.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
import galtabex.entity.renderer.StrangeManRenderer;
import galtabex.itemgroup.GaltaBexTabItemGroup;
import galtabex.procedures.StrangeManProcedure2Procedure;
import galtabex.procedures.StrangeManProcedureProcedure;
import galtabex.procedures.StrangeManSpawnProcedureProcedure;

@GaltabexModElements.ModElement.Tag
public class StrangeManEntity extends GaltabexModElements.ModElement {
	/**
	 * Both the server factory and setCustomClientFactory point at CustomEntity::new. On the
	 * client, the packet constructor is chosen, and it ignores the packet and delegates to the
	 * (type, world) constructor. Tracking range is 64 and the update interval is 3. The registry
	 * name "strange_man" must match the one CustomEntity and the biome spawner use through this
	 * same field.
	 */
	public static EntityType entity = (EntityType.Builder.<StrangeManEntity.CustomEntity>func_220322_a(StrangeManEntity.CustomEntity::new, EntityClassification.CREATURE))
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(StrangeManEntity.CustomEntity::new).func_220321_a(0.7f, 2.7f).func_206830_a("strange_man")
			.setRegistryName("strange_man");
	/**
	 * Without the Forge bus registration of this object, addFeatureToBiomes would never be called.
	 * The attribute handler must be on the mod bus because EntityAttributeCreationEvent is posted
	 * there.
	 */
	public StrangeManEntity(GaltabexModElements instance) {
		super(instance, 80);
		FMLJavaModLoadingContext.get().getModEventBus().register(new StrangeManRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built until the element system calls them. The
		// egg captures the static entity, which is already initialised when this runs, and is
		// placed in GaltaBexTabItemGroup.tab.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -13312, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab))
				.setRegistryName("strange_man_spawn_egg"));
	}

	/**
	 * Each check compares the full namespace and path, so a biome only qualifies on an exact
	 * match. Several matches still set the same flag, so a biome is added once; any other name
	 * returns before the spawn list is touched.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("galtabex:changeable_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("galtabex:magic_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("galtabex:magic_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("galtabex:magic_plain").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("galtabex:fire_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("galtabex:nano_desert_biome").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// MobSpawnInfo.Spawners takes a weight of 20 and a group size of exactly 1 (minimum 1,
		// maximum 1).
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 20, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The placement check converts pos into three int coordinates and returns whatever boolean
		// the procedure gives. A false result rejects that spawn attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// The four keys are distinct, so the collector's put never overwrites; the
					// procedure must look up the exact keys "world", "x", "y" and "z".
					return StrangeManSpawnProcedureProcedure
							.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
									new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
									.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				});
	}

	/**
	 * Each builder call returns the builder, and the result is reassigned so the chain stays
	 * intact. The finished map is stored for StrangeManEntity.entity, with the values 0.3, 80, 0
	 * and 14 added on top of MobEntity's base set.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 80);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 14);
			event.put(StrangeManEntity.entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet argument is unused; the entity is built from the static type exactly as it is
		 * on the server.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		/**
		 * NetworkHooks.getEntitySpawningPacket sends Forge's FMLPlayMessages.SpawnEntity. That is
		 * what makes the client call the packet constructor set up through setCustomClientFactory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number means a higher priority. Melee attack (speed 1.2) therefore comes
			// before wandering, looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// HurtByTargetGoal goes into field_70715_bh, not the selector holding the other four
			// goals.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.death"));
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// retval is computed before super runs, and super's own result is discarded. The
			// method therefore returns retval however the base interaction turns out, after
			// StrangeManProcedure2Procedure has received only the interacting player.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			StrangeManProcedure2Procedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("sourceentity", sourceentity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The super call runs first, so the procedure sees the state after the base logic. The
			// coordinates stay doubles here, unlike the int coordinates passed by the spawn check.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local hides the static entity field for the rest of the method; it refers to
			// this instance, not the type.
			Entity entity = this;
			StrangeManProcedureProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
							new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

	}
}
