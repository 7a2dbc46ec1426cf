/*
 * Registers a falling block and its block item in the mod's tab. The block is dug with a shovel,
 * reports full light opacity, and drops itself whenever its loot table yields nothing.
 */
package galtabex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class NanoSandBlock extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:nano_sand")
	public static final Block block = null;

	public NanoSandBlock(GaltabexModElements instance) {
		// 112 is passed unchanged to the ModElement super constructor.
		super(instance, 112);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads the injected block field, so it can only run once the block is
		// registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	/**
	 * Extending FallingBlock gives this block the falling behaviour of that class rather than
	 * staying in place.
	 */
	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(7).harvestTool(ToolType.SHOVEL)
					.func_235861_h_().func_200944_c());
			setRegistryName("nano_sand");
		}

		// Light opacity
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// A constant 15 for every state, so the value does not depend on position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result becomes one sand item; otherwise the loot list is returned.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
