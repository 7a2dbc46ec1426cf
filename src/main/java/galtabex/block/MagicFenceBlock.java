/*
 * Defines a FenceBlock subclass registered as "magic_fence" and its tab item, harvested with an
 * axe of level 5. It reports PathNodeType.FENCE to mob pathfinding for every state. It overrides
 * func_220111_a, which returns true for a neighbouring state in three cases: a FenceBlock with a
 * matching func_185904_a value, a fence gate accepted by FenceGateBlock.func_220253_a for the
 * given side, or a block that passes the func_220073_a test with connectionBlocksFence set. Drops
 * fall back to one fence when the loot result is empty.
 */
package galtabex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class MagicFenceBlock extends GaltabexModElements.ModElement {
	/**
	 * Forge fills this with the registered fence; it holds null before that.
	 */
	@ObjectHolder("galtabex:magic_fence")
	public static final Block block = null;

	public MagicFenceBlock(GaltabexModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier reads block, so it must run after the block has been registered and
		// injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(8f, 20f)
					.func_235838_a_(s -> 0).harvestLevel(5).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("magic_fence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean connectionBlocksFence, Direction side) {
			// True only when the neighbour's block is a FenceBlock and its func_185904_a value is
			// the same object as this block's field_149764_J; this is a reference comparison with
			// ==.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// True when the neighbour is a fence gate and FenceGateBlock.func_220253_a accepts
			// that state for the given side.
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, side);
			// && binds tighter than ||, so this reads (not func_220073_a and
			// connectionBlocksFence) or flag or flag1. For example, a FenceBlock neighbour with a
			// matching value returns true even when connectionBlocksFence is false.
			return !func_220073_a(state.func_177230_c()) && connectionBlocksFence || flag || flag1;
		}

		@Override
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			// Returns FENCE for every state, position and mob.
			return PathNodeType.FENCE;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Inherited drops win when non-empty; otherwise one stack of this fence is returned.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
