/*
 * For a player, sets the func_75116_a value of func_71024_bL() one lower through func_75114_a.
 * Then, if the entity wears all four MagicCrystalArmorItem pieces and has no
 * DamnedPotionEffect.potion effect, it adds Effects.field_76443_y and Effects.field_76444_x. Only
 * the "entity" entry of the dependency map is read.
 */
package galtabex.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import galtabex.GaltabexMod;
import galtabex.item.MagicCrystalArmorItem;
import galtabex.potion.DamnedPotionEffect;

public class MagicCrystalDustProcedureProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure MagicCrystalDustProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The current value is read and then set one lower, so 20 becomes 19. The PlayerEntity
		// test inside the argument always holds here, so its 0 fallback is never taken.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71024_bL()
					.func_75114_a(((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 1));
		}
		// Unlike the armor tick procedure, all four slots, including the helmet, must match. A
		// DamnedPotionEffect.potion effect found by the anonymous scan skips both effects, but the
		// change above has already been made.
		if ((!(new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == DamnedPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == MagicCrystalArmorItem.helmet)
						&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
								.func_77973_b() == MagicCrystalArmorItem.body)
								&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
										.func_77973_b() == MagicCrystalArmorItem.legs)
										&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
												.func_77973_b() == MagicCrystalArmorItem.boots)))))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 1, (int) 0, (false), (false)));
			// This constructor gets no flag arguments, unlike the 1-tick effect above. At the
			// game's 20 ticks per second, 600 ticks is 30 seconds.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 600, (int) 1));
		}
	}
}
