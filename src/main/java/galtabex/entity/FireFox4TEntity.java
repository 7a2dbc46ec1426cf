/*
 * Declares the "fire_fox_4_t" MONSTER entity type and a mob class with its own goals and an attack
 * hook. The static type is built when the class is initialized. The constructor subscribes
 * renderer and attribute handlers to the mod event bus, and initElements gives the elements list a
 * supplier of the type. Each call of func_70652_k ends by passing the attacking mob to
 * FireFox4TProcedureProcedure.
 */
package galtabex.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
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
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import galtabex.GaltabexModElements;
import galtabex.entity.renderer.FireFox4TRenderer;
import galtabex.procedures.FireFox4TProcedureProcedure;

@GaltabexModElements.ModElement.Tag
public class FireFox4TEntity extends GaltabexModElements.ModElement {
	/**
	 * Server and client spawns both use CustomEntity::new. func_220320_c is called, and the id
	 * string goes to func_206830_a and setRegistryName alike.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 0.7f).func_206830_a("fire_fox_4_t")
			.setRegistryName("fire_fox_4_t"));

	public FireFox4TEntity(GaltabexModElements instance) {
		super(instance, 96);
		// Instances are registered, so the bus calls their non-static @SubscribeEvent methods.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FireFox4TRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The attributes are the MonsterEntity.func_234295_eP_ builder finished by
			// func_233813_a_, with nothing added.
			event.put(entity, MonsterEntity.func_234295_eP_().func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The client builds the entity from this Forge packet through the packet constructor,
			// which takes the type from the static field.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Keeps whatever goals super adds, then adds eight more with priorities 1 to 8, no two
		 * sharing a number. Targeting goals go into field_70715_bh and the others into
		 * field_70714_bg.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Players are listed at priority 1, ahead of AnimalEntity targets at 2. Both goals get
			// the same two false flags.
			this.field_70715_bh.func_75776_a(1,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2,
					new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			// getClass() passes the runtime class, so a subclass instance passes its own class to
			// func_220794_a.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		}

		/**
		 * The super result is captured first, so the procedure runs after the attack and the same
		 * boolean is returned whether it was true or false.
		 */
		@Override
		public boolean func_70652_k(Entity target) {
			boolean retval = super.func_70652_k(target);
			// This local shadows the static type field, so the map receives the attacking mob, not
			// the target or the EntityType.
			Entity entity = this;
			// The stream collects into a mutable HashMap holding one entry, under the key
			// "entity".
			FireFox4TProcedureProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}
	}
}
