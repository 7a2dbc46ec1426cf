/*
 * Registers a shovel under the id changeable_shovel: initElements queues a supplier that builds a
 * ShovelItem from an anonymous IItemTier of constant values, takes its Ingredient from a
 * ChangeableGemItem.block stack and places it in the mod tab.
 */
package galtabex.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class ChangeableShovelItem extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:changeable_shovel")
	public static final Item block = null;
	public ChangeableShovelItem(GaltabexModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		// Nothing is constructed here; the lambda builds the ShovelItem only when the queued
		// supplier is called, and the name given must match the @ObjectHolder path above.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 1024;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 11.5f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 25;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ChangeableGemItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)) {
		}.setRegistryName("changeable_shovel"));
	}
}
