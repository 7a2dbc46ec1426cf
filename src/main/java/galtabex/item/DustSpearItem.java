/*
 * Registers one SwordItem, dust_spear, in the GaltaBexTabItemGroup tab, with its tier built inline
 * as an anonymous IItemTier whose methods all return constants.
 */
package galtabex.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class DustSpearItem extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:dust_spear")
	public static final Item block = null;
	public DustSpearItem(GaltabexModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		// Each supplier call creates a new tier and a new item; SwordItem also receives 3 and -3f
		// beside the tier, and the trailing empty braces make the item an anonymous subclass that
		// overrides nothing.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2048;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 21f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)) {
		}.setRegistryName("dust_spear"));
	}
}
