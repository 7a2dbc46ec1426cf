/*
 * Creates the mod's creative tab when initElements runs (sortid 1); until then tab is null. The
 * icon is read from ChangeableStoneBricksBlock.block each time func_78016_d is called, not stored.
 */
package galtabex.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import galtabex.GaltabexModElements;
import galtabex.block.ChangeableStoneBricksBlock;

@GaltabexModElements.ModElement.Tag
public class GaltaBexTabItemGroup extends GaltabexModElements.ModElement {
	public GaltaBexTabItemGroup(GaltabexModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabgalta_bex_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ChangeableStoneBricksBlock.block);
			}
		};
	}

	public static ItemGroup tab;
}
