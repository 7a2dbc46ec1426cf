/*
 * Adds a trophy block and a block item, placed in the mod tab, that reports HEAD as its equipment
 * slot (sortid 124). The item supplier reads the block through the injected static field, so it
 * only works once the block has been registered.
 */
package galtabex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class CrystalGolemTrophyBlock extends GaltabexModElements.ModElement {
	/**
	 * This field stays null until Forge fills it with the block registered under this name.
	 */
	@ObjectHolder("galtabex:crystal_golem_trophy")
	public static final Block block = null;

	public CrystalGolemTrophyBlock(GaltabexModElements instance) {
		super(instance, 124);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda puts off reading block.getRegistryName(); run before the block is registered,
		// it would hit a null block.
		elements.items.add(() -> new TrophyItem(block, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	// The trophy can be worn on the head
	public static class TrophyItem extends BlockItem {
		public TrophyItem(Block block, Item.Properties properties) {
			super(block, properties);
		}

		@Override
		public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
			return EquipmentSlotType.HEAD;
		}
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("crystal_golem_trophy");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass drops are used whenever they are non-empty. Otherwise the block drops
			// one of itself, so breaking it always yields at least one stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
