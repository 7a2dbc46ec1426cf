// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.item;

import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	public abstract ItemStack func_78016_d();

	/** Fills the list with a stack of every registered item whose group is this tab. */
	public void func_78018_a(List<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS)
			if (item.func_77640_w() == this)
				items.add(new ItemStack(item));
	}
}
