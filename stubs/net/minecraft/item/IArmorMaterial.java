// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** An armour material: durability and protection per slot, enchantability, sound, repair material, name, toughness, knockback resistance. */
public interface IArmorMaterial {
	int func_200896_a(EquipmentSlotType slot);

	int func_200902_b(EquipmentSlotType slot);

	int func_200900_a();

	SoundEvent func_200899_b();

	Ingredient func_200898_c();

	@OnlyIn(Dist.CLIENT)
	String func_200897_d();

	float func_200901_e();

	float func_230304_f_();
}
