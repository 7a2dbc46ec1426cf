/*
 * Registers one axe item whose tier is an anonymous IItemTier made only of constants, plus the
 * values 1f and -3.5f passed to the AxeItem constructor. The repair ingredient wraps a new
 * ItemStack of VoidEssenceItem.block each time it is requested.
 */
package galtabex.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class VoidAxeItem extends GaltabexModElements.ModElement {

	@ObjectHolder("galtabex:void_axe")
	public static final Item block = null;

	public VoidAxeItem(GaltabexModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2048;
			}

			public float func_200928_b() {
				return 4.5f;
			}

			public float func_200929_c() {
				return 22f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				// The static holder is read when this method runs, not when the tier is created,
				// so the stack reflects whatever VoidEssenceItem.block holds at call time.
				return Ingredient.func_193369_a(new ItemStack(VoidEssenceItem.block));
			}
		}, 1f, -3.5f, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)) {
		}.setRegistryName("void_axe"));
	}
}
