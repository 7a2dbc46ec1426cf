/*
 * Adds a crystal block with a FACING property and its block item in the mod tab (sortid 48). The
 * default state faces UP, placement takes FACING from the use context, and breaking it with no
 * loot gives back one crystal.
 */
package galtabex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class MagicCrystalBlock extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:magic_crystal")
	public static final Block block = null;

	public MagicCrystalBlock(GaltabexModElements instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * FACING only becomes part of this block's states because func_206840_a adds it to the
		 * builder. The default state set in the constructor depends on that.
		 */
		public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1.5f, 1.5f)
					.func_235838_a_(s -> 7).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// UP is the value for any state built without a placement context. This call has to
			// come after the superclass constructor, because it reads the state container that
			// constructor creates.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.UP));
			setRegistryName("magic_crystal");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		// The crystal grows out of the face it is placed on
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The method starts from the default state and sets only FACING, so any other property
			// keeps its default value.
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// This is the same fallback as the trophy: empty superclass drops become a single
			// crystal item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
