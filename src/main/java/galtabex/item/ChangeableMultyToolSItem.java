/*
 * Registers a shovel under the id changeable_multy_tool_s: initElements queues a supplier that
 * builds a ShovelItem from an anonymous IItemTier of constant values with an empty Ingredient. Its
 * properties pass null to func_200916_a rather than the mod tab before calling func_234689_a_.
 */
package galtabex.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;

@GaltabexModElements.ModElement.Tag
public class ChangeableMultyToolSItem extends GaltabexModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as galtabex:changeable_multy_tool_s.
	 */
	@ObjectHolder("galtabex:changeable_multy_tool_s")
	public static final Item block = null;
	public ChangeableMultyToolSItem(GaltabexModElements instance) {
		super(instance, 147);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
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
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(null).func_234689_a_()) {
		}.setRegistryName("changeable_multy_tool_s"));
	}
}
