// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.enchantment;

import java.util.*;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Reads and writes the enchantments in a stack's tag. */
public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b() || enchantment == null)
			return 0;
		Integer level = func_82781_a(stack).get(enchantment);
		return level == null ? 0 : level;
	}

	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		for (INBT t : stack.func_77986_q()) {
			CompoundNBT e = (CompoundNBT) t;
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(e.func_74779_i("id")));
			if (enchantment != null)
				map.put(enchantment, (int) e.func_74765_d("lvl"));
		}
		return map;
	}

	public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		CompoundNBT tag = stack.func_196082_o();
		tag.func_218657_a("Enchantments", new ListNBT());
		for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet())
			if (e.getKey() != null && e.getValue() > 0)
				stack.func_77966_a(e.getKey(), e.getValue());
	}

	/**
	 * Enchants the stack as an enchanting table of the given power would: nothing for an item of enchantability 0; else
	 * the power is raised by the enchantability, and enchantments it reaches (the best level of each) are drawn by
	 * weight, the first surely, more while the halved power allows.
	 */
	public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
		int enchantability = stack.func_77973_b().func_77619_b();
		if (enchantability <= 0)
			return stack;
		level += 1 + random.nextInt(enchantability / 4 + 1) + random.nextInt(enchantability / 4 + 1);
		Map<Enchantment, Integer> options = new LinkedHashMap<>();
		for (Enchantment e : ForgeRegistries.ENCHANTMENTS.getValues())
			if ((allowTreasure || !e.func_185261_e()) && e.canApplyAtEnchantingTable(stack))
				for (int l = e.func_77325_b(); l >= e.func_77319_d(); l--)
					if (level >= e.func_77321_a(l) && level <= e.func_223551_b(l)) {
						options.put(e, l);
						break;
					}
		Map<Enchantment, Integer> chosen = func_82781_a(stack);
		do {
			int total = 0;
			for (Enchantment e : options.keySet())
				total += e.func_77324_c().func_185270_a();
			if (total == 0)
				break;
			int pick = random.nextInt(total);
			for (Enchantment e : options.keySet())
				if ((pick -= e.func_77324_c().func_185270_a()) < 0) {
					chosen.put(e, options.remove(e));
					break;
				}
			level /= 2;
		} while (random.nextInt(50) <= level);
		func_82782_a(chosen, stack);
		return stack;
	}
}
