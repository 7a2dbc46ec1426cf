/*
 * For a living entity's head, chest, legs and feet slots in turn, applies
 * Enchantments.field_190940_C with level 1 to each slot's stack when
 * EnchantmentHelper.func_77506_a reports 0 for it and func_190926_b is false. Only the "entity"
 * entry of the dependency map is read. The four slot blocks are independent, so one slot's result
 * never affects another. A non-living entity is tested against ItemStack.field_190927_a in every
 * slot instead.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

import galtabex.GaltabexMod;

public class FurryProcedure2Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns quietly; only an absent key logs the
		// warning before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure FurryProcedure2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The slot stack is fetched again for the func_77506_a test, the func_190926_b test and
		// the write, so all three act on whatever func_184582_a returns at that point. A stack
		// that already reports a nonzero value is left unchanged.
		if ((EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)) == 0)
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_190926_b()) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
					.func_77966_a(Enchantments.field_190940_C, 1);
		}
		if ((EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)) == 0)
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_190926_b()) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
					.func_77966_a(Enchantments.field_190940_C, 1);
		}
		if ((EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)) == 0)
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_190926_b()) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)
					.func_77966_a(Enchantments.field_190940_C, 1);
		}
		if ((EnchantmentHelper.func_77506_a(Enchantments.field_190940_C,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)) == 0)
				&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_190926_b()) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
					.func_77966_a(Enchantments.field_190940_C, 1);
		}
	}
}
