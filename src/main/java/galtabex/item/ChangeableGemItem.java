/*
 * Registers one common-rarity item in GaltaBexTabItemGroup.tab. initElements supplies a fresh
 * ItemCustom for registration, and the ObjectHolder field then refers to the registered item.
 */
package galtabex.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class ChangeableGemItem extends GaltabexModElements.ModElement {
	/**
	 * The path here must match the registry name set in ItemCustom's constructor, or this field
	 * keeps its null value.
	 */
	@ObjectHolder("galtabex:changeable_gem")
	public static final Item block = null;
	public ChangeableGemItem(GaltabexModElements instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("changeable_gem");
		}

		/**
		 * The overrides below return fixed values whatever the stack or block state passed in.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}
	}
}
