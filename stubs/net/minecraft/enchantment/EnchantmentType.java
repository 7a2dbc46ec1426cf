// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

/** The kinds of item an enchantment can go on. */
public enum EnchantmentType {
	ARMOR(i -> i instanceof ArmorItem), ARMOR_FEET(i -> armor(i, EquipmentSlotType.FEET)), ARMOR_LEGS(i -> armor(i, EquipmentSlotType.LEGS)),
	ARMOR_CHEST(i -> armor(i, EquipmentSlotType.CHEST)), ARMOR_HEAD(i -> armor(i, EquipmentSlotType.HEAD)), WEAPON(i -> i instanceof SwordItem),
	/**
	 * Here VANISHABLE only needs a damageable item, unlike the game, which also accepts items and
	 * blocks it marks as vanishable.
	 */
	DIGGER(i -> i instanceof ToolItem), BREAKABLE(Item::func_77645_m), WEARABLE(i -> i instanceof ArmorItem), VANISHABLE(Item::func_77645_m);

	private final Predicate<Item> canEnchant;

	EnchantmentType(Predicate<Item> canEnchant) {
		this.canEnchant = canEnchant;
	}

	private static boolean armor(Item item, EquipmentSlotType slot) {
		return item instanceof ArmorItem && ((ArmorItem) item).func_185083_B_() == slot;
	}

	public boolean func_77557_a(Item item) {
		return canEnchant.test(item);
	}
}
