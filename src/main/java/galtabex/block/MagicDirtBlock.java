/*
 * Defines a block registered as "magic_dirt", harvested with a shovel of level 5, and its tab
 * item. Like the other blocks it returns a fixed 15 from func_200011_d and drops itself when the
 * loot result is empty. It also overrides func_225534_a_, which receives a ServerWorld, a position
 * and a Random. There it runs the inherited logic and then hands the world and the block's integer
 * coordinates to MagicDirtProcedureProcedure as a string-keyed map. Its property chain ends with
 * func_200944_c, which no other block here uses.
 */
package galtabex.block;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;
import galtabex.procedures.MagicDirtProcedureProcedure;

@GaltabexModElements.ModElement.Tag
public class MagicDirtBlock extends GaltabexModElements.ModElement {
	/**
	 * Forge fills this with the block registered as magic_dirt; null before registration.
	 */
	@ObjectHolder("galtabex:magic_dirt")
	public static final Block block = null;

	public MagicDirtBlock(GaltabexModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Calls getRegistryName on block, so it requires block to be injected before this supplier
		// runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Strength pair 1.5 and 1, much lower than the cobblestone's 6 and 12.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(1.5f, 1f)
					.func_235838_a_(s -> 0).harvestLevel(5).harvestTool(ToolType.SHOVEL).func_235861_h_().func_200944_c());
			setRegistryName("magic_dirt");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed 15, ignoring every argument.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are kept when present; the self-stack fallback applies only to an
			// empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The inherited handling runs first; the procedure call is added after it, not in its
			// place.
			super.func_225534_a_(blockstate, world, pos, random);
			// Coordinates are read as ints from the position; for example, a block at (10, 64, -3)
			// gives x=10, y=64, z=-3 in the map.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Collects the four entries into a new mutable HashMap, with the coordinates autoboxed
			// to Integer. The key strings "world", "x", "y" and "z" must match the names the
			// procedure looks up. Because put is used, a repeated key would keep only its last
			// value.
			MagicDirtProcedureProcedure.executeProcedure(Stream.of(
					new AbstractMap.SimpleEntry<>("world", world),
					new AbstractMap.SimpleEntry<>("x", x),
					new AbstractMap.SimpleEntry<>("y", y),
					new AbstractMap.SimpleEntry<>("z", z)
			).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
