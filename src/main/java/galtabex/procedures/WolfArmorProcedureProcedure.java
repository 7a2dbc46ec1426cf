/*
 * Runs once per player tick and grants wolf-armor bonuses to players whose stored AnimalType is 2,
 * who wear at least one WolfArmorItem piece and who lack DamnedPotionEffect.potion. GlobalTrigger
 * packs the player and its world position into a dependency map and hands it to executeProcedure,
 * which reads only "entity". While the conditions hold, each worn armor stack gets two
 * enchantments at level 1 if it lacks them, and the player gets status effects scaled by the
 * capability's AnimalLVL value. The enchantments stay on the stacks after the conditions stop
 * holding, while the effects simply stop being renewed.
 */
package galtabex.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import galtabex.GaltabexMod;
import galtabex.GaltabexModVariables;
import galtabex.item.WolfArmorItem;
import galtabex.potion.DamnedPotionEffect;

public class WolfArmorProcedureProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both the START and END phases each tick, and this filter
			// keeps the procedure to a single run per player per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Keys are plain strings that executeProcedure looks up by name, so renaming a key
				// here without renaming it there makes that dependency read as null.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Expects a map holding the affected Entity under "entity"; other keys are ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, and only a key that is
		// missing entirely logs the warning; the procedure stops in both cases.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure WolfArmorProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// The whole bonus runs only when all three tests pass: no Damned effect, AnimalType equal
		// to 2, and at least one slot holding its matching wolf piece. For example, a player with
		// only WolfArmorItem.boots on FEET qualifies. A missing capability falls back to a new
		// PlayerVariables, so its default field values decide the result.
		if ((new Object() {
			public boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						// Effects are matched by identity against DamnedPotionEffect.potion, so
						// one matching instance is enough and the level of that effect does not
						// matter.
						if (effect.func_188419_a() == DamnedPotionEffect.potion)
							return true;
					}
				}
				// An entity that is not a LivingEntity counts as having no effects.
				return false;
			}
		}.check(entity) == false)
				&& ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GaltabexModVariables.PlayerVariables())).AnimalType == 2) && ((((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
								: ItemStack.field_190927_a).func_77973_b() == WolfArmorItem.helmet) || (((entity instanceof LivingEntity)
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
										: ItemStack.field_190927_a).func_77973_b() == WolfArmorItem.body)
										|| (((entity instanceof LivingEntity)
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
												: ItemStack.field_190927_a).func_77973_b() == WolfArmorItem.legs)
										|| (((entity instanceof LivingEntity)
												? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
												: ItemStack.field_190927_a).func_77973_b() == WolfArmorItem.boots))) {
			// The same pair of tests repeats for each of the four slots and both enchantments: the
			// enchantment is added at level 1 only when the stack reports level 0 and
			// func_190926_b is false. Any non-empty item in a slot gets enchanted, not only wolf
			// pieces. Because a present enchantment blocks the add, running every tick does not
			// stack duplicates.
			if (EnchantmentHelper.func_77506_a(Enchantments.field_190941_k,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a) == 0
					&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_190926_b()) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190941_k, 1);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a) == 0
					&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_190926_b()) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, 1);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_190941_k,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a) == 0
					&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_190926_b()) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190941_k, 1);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a) == 0
					&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_190926_b()) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, 1);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_190941_k,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a) == 0
					&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_190926_b()) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190941_k, 1);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a) == 0
					&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_190926_b()) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, 1);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_190941_k,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a) == 0
					&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_190926_b()) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190941_k, 1);
			}
			if (EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
					(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a) == 0
					&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_190926_b()) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
						.func_77966_a(Enchantments.field_190940_C, 1);
			}
			// At 201 ticks, this effect is renewed every tick and so never runs out while the
			// conditions hold.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 201, 0, (false), (false)));
			// AnimalLVL thresholds combine: the effects of level 1 or more also apply at levels 2,
			// 3 and 4, while the blocks further down test for exactly 3 or exactly 4.
			if (((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GaltabexModVariables.PlayerVariables())).AnimalLVL) >= 1) {
				// A 19-tick duration with a renewal every tick keeps these effects running without
				// a gap, and they end within about a second once the conditions fail.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 19, 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 19, 0, (false), (false)));
			}
			// From AnimalLVL 2 up, field_70143_R is zeroed on every tick while func_233570_aj_ is
			// false, so it cannot build up over a run of such ticks.
			if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GaltabexModVariables.PlayerVariables())).AnimalLVL >= 2
							&& (!entity.func_233570_aj_())) {
				entity.field_70143_R = (float) 0;
			}
			// At exactly level 3, field_76420_g at amplifier 0 needs the main-hand item to be the
			// item form of Blocks.field_150350_a.
			if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GaltabexModVariables.PlayerVariables())).AnimalLVL == 3
							&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 19, 0, (false), (false)));
			}
			if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GaltabexModVariables.PlayerVariables())).AnimalLVL == 4) {
				// At level 4 the same main-hand test picks the branch: a match gives field_76420_g
				// at amplifier 1 plus field_76422_e, and any other item gives field_76420_g at
				// amplifier 0 alone.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Blocks.field_150350_a
						.func_199767_j()) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 19, 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 19, 0, (false), (false)));
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 19, 0, (false), (false)));
				}
			}
		}
	}
}
