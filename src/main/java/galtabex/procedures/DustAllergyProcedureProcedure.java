/*
 * Tracks a per-player DustAllergy value in a capability and turns it into penalties on every
 * player tick. The tick handler builds a dependency map, and executeProcedure first applies effect
 * tiers from the current value, then changes it. Inside the dust forest dimension, survival
 * players without head protection gain allergy scaled by height, and a worn respirator wears down
 * instead. Outside that dimension the value slowly decays. Every write goes through the capability
 * and is synced to the player.
 */
package galtabex.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import galtabex.GaltabexMod;
import galtabex.GaltabexModVariables;
import galtabex.block.CrystalGolemTrophyBlock;
import galtabex.item.MagicCrystalArmorItem;
import galtabex.item.RespiratorItem;
import galtabex.potion.JumpReducePotionEffect;

public class DustAllergyProcedureProcedure {

	/**
	 * The annotation registers this class on the Forge event bus. At each player tick end it packs
	 * position, world, entity and event for executeProcedure.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) { // skip double event
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", i);
					$_dependencies.put("y", j);
					$_dependencies.put("z", k);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					DustAllergyProcedureProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a present null value returns silently. In both cases
		// nothing changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GaltabexMod.LOGGER.warn("Failed to load dependency world for procedure DustAllergyProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GaltabexMod.LOGGER.warn("Failed to load dependency y for procedure DustAllergyProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure DustAllergyProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// y may arrive boxed as an Integer or a Double, and an Integer is widened so either works.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		Entity entity = (Entity) dependencies.get("entity");
		// Tiers are tested from highest to lowest, so only one applies per tick; for example,
		// 25000 fails this test and lands in the amplifier 1 tier. Effects use the value from
		// before this tick's gain or decay.
		if (entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy > 30000) {
			// Each effect lasts 60 ticks and is reapplied every tick, so it lasts as long as the
			// value stays above the threshold. Amplifier 2 is level III, and the two false flags
			// mark the effect as non-ambient and hide its particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 60, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 60, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(JumpReducePotionEffect.potion, (int) 60, (int) 2, (false), (false)));
			// Above 40000 the player also takes periodic damage, and the value compounds on its
			// own.
			if (entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy > 40000) {
				// The counter lives in persistent entity data and rises by 1 per tick, so damage
				// lands once every 20 ticks.
				entity.getPersistentData().func_74780_a("damage", entity.getPersistentData().func_74769_h("damage") + (double) 1);
				if (entity.getPersistentData().func_74769_h("damage") >= (double) 20) {
					// The amount is floor(DustAllergy / 40000), so 45000 deals 1 and 80000 deals
					// 2.
					entity.func_70097_a(DamageSource.field_76377_j,
							(float) Math.floor(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy / 40000));
					entity.getPersistentData().func_74780_a("damage", (double) 0);
				}
				// Multiplying by 1.00001 each tick grows the value by about 0.02% every 20 ticks.
				// Once past 40000 it never falls back through this branch.
				final double _setval = entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy * (double) 1.00001;
				// ifPresent writes and syncs only when the capability exists. Reads elsewhere fall
				// back to a fresh default object, so an entity without the capability never stores
				// a value.
				entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DustAllergy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy > 20000) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 60, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 60, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(JumpReducePotionEffect.potion, (int) 60, (int) 1, (false), (false)));
		} else if (entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy > 10000) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 60, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 60, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(JumpReducePotionEffect.potion, (int) 60, (int) 0, (false), (false)));
		}
		// Gain happens only in this dimension. A world that is not a World uses a default key in
		// its place for the comparison.
		if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("galtabex:dust_forest_dimension"))) {
			if (new Object() {
				// On the server, the game mode comes from the player's interaction manager. On the
				// client, it comes from the network player info looked up by profile id, and a
				// missing entry counts as not survival. Any other entity returns false.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Dust builds up only when the head slot holds none of the three protective items
				// and AnimalType is 0 or below.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : net.minecraft.item.ItemStack.field_190927_a).func_77973_b() != RespiratorItem.helmet
						&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : net.minecraft.item.ItemStack.field_190927_a).func_77973_b() != MagicCrystalArmorItem.helmet
						&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : net.minecraft.item.ItemStack.field_190927_a).func_77973_b() != CrystalGolemTrophyBlock.block.func_199767_j()
						&& !(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).AnimalType > 0)) {
					// The gain per tick is 8 / max(y, 1), halved to 4 / max(y, 1) when
					// func_203008_ap is true. At y = 64 that is 0.125 per tick. At y = 0 or below
					// the divisor clamps to 1, giving 8.
					if (entity.func_203008_ap()) {
						final double _setval = entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy + (double) 4 / Math.max(y, 1);
						entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DustAllergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					} else {
						final double _setval = entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy + (double) 8 / Math.max(y, 1);
						entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DustAllergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Wearing the respirator here costs it 1 durability per tick, and only survival
				// players reach this branch.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : net.minecraft.item.ItemStack.field_190927_a).func_77973_b() == RespiratorItem.helmet) {
					ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a);
					// When the damage call reports the stack as broken, one item is removed and
					// its damage is reset to 0.
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		} else if (entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy > 0) {
			final double _setval = entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GaltabexModVariables.PlayerVariables()).DustAllergy - (double) 0.01;
			entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DustAllergy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
