// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla enchantments the mod names, registered as minecraft:... when this class loads. */
public class Enchantments {
	private static final EquipmentSlotType[] ARMOR_SLOTS = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
	public static final Enchantment field_185299_g = register("aqua_affinity", new Enchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD,
			new EquipmentSlotType[]{EquipmentSlotType.HEAD}) {
	});
	public static final Enchantment field_77334_n = register("fire_aspect", new Enchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON,
			new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}) {
		@Override
		public int func_77325_b() {
			return 2;
		}
	});
	/** Unbreaking (any damageable item): what an enchanting table of high power can give a tool, a weapon or armour. */
	public static final Enchantment field_185307_s = register("unbreaking", new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE,
			EquipmentSlotType.values()) {
		@Override
		public int func_77325_b() {
			return 3;
		}

		@Override
		public int func_77321_a(int level) {
			return 5 + (level - 1) * 8;
		}

		@Override
		public int func_223551_b(int level) {
			return func_77321_a(level) + 50;
		}
	});
	public static final Enchantment field_190941_k = register("binding_curse", new Curse(EnchantmentType.WEARABLE, ARMOR_SLOTS));
	public static final Enchantment field_190940_C = register("vanishing_curse", new Curse(EnchantmentType.VANISHABLE, EquipmentSlotType.values()));

	private static class Curse extends Enchantment {
		Curse(EnchantmentType type, EquipmentSlotType[] slots) {
			super(Enchantment.Rarity.VERY_RARE, type, slots);
		}

		@Override
		public boolean func_185261_e() {
			return true;
		}

		@Override
		public boolean func_190936_d() {
			return true;
		}
	}

	private static Enchantment register(String name, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(enchantment.setRegistryName("minecraft:" + name));
		return enchantment;
	}
}
