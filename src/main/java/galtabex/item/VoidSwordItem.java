/*
 * Registers one sword item from an anonymous IItemTier of constants. It differs from the other
 * void tools in several values: 4096 and 1 in the tier, and 3 and -3.2f passed to the SwordItem
 * constructor. Its properties add func_234689_a_, and the repair ingredient is a new stack of
 * VoidEssenceItem.block on each call.
 */
package galtabex.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class VoidSwordItem extends GaltabexModElements.ModElement {

	@ObjectHolder("galtabex:void_sword")
	public static final Item block = null;

	public VoidSwordItem(GaltabexModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 4096;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 16f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				// VoidEssenceItem.block is read inside the method body, so the value used is the
				// one injected at call time.
				return Ingredient.func_193369_a(new ItemStack(VoidEssenceItem.block));
			}
		}, 3, -3.2f, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("void_sword"));
	}
}
