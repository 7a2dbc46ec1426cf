/*
 * Adds Enchantments.field_77334_n and SmeltingEnchantment.enchantment with 1 to the given stack,
 * each only when EnchantmentHelper.func_77506_a reports 0 for it.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;

import galtabex.GaltabexMod;
import galtabex.enchantment.SmeltingEnchantment;

public class FireToolsProcedureProcedure {

	/**
	 * A missing or null "itemstack" returns without changes; only the missing-key case is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				GaltabexMod.LOGGER.warn("Failed to load dependency itemstack for procedure FireToolsProcedure!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, itemstack) == 0)
			itemstack.func_77966_a(Enchantments.field_77334_n, 1);
		if (EnchantmentHelper.func_77506_a(SmeltingEnchantment.enchantment, itemstack) == 0)
			itemstack.func_77966_a(SmeltingEnchantment.enchantment, 1);
	}

}
