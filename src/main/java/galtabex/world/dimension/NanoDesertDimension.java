/*
 * Adds a portal block and an item named nano_desert. portalSpawn looks for a frame of nano stone
 * bricks around a position, first in the upright plane running east-west and then north-south. The
 * first plane whose air region is fully closed in has all its air filled with portal blocks.
 * frameInside does the search as a breadth-first flood fill and returns null whenever the region
 * is open or too large.
 */
package galtabex.world.dimension;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.block.NanoStoneBricksBlock;
import galtabex.item.NanoDesertItem;

@GaltabexModElements.ModElement.Tag
public class NanoDesertDimension extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:nano_desert_portal")
	public static final CustomPortalBlock portal = null;
	public NanoDesertDimension(GaltabexModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new NanoDesertItem().setRegistryName("nano_desert"));
	}
	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_226896_b_().func_200948_a(-1, 3600000));
			setRegistryName("nano_desert_portal");
		}

		public void portalSpawn(World world, BlockPos pos) {
			// EAST is tried first. If both planes are enclosed, only the east-west one is filled.
			for (Direction side : new Direction[]{Direction.EAST, Direction.SOUTH}) {
				Set<BlockPos> inside = frameInside(world, pos, side);
				if (inside != null) {
					for (BlockPos p : inside)
						world.func_180501_a(p, this.func_176223_P(), 18);
					// The method returns after the first plane that works, so at most one plane is
					// ever filled.
					return;
				}
			}
		}

		// the air around pos in the upright plane along side, if nano stone bricks close it in (at most 21 blocks out)
		private static Set<BlockPos> frameInside(World world, BlockPos pos, Direction side) {
			Set<BlockPos> inside = new LinkedHashSet<>();
			Deque<BlockPos> todo = new ArrayDeque<>();
			// If the start position is itself brick, the set comes back empty rather than null.
			// portalSpawn then treats the east plane as done and places nothing.
			todo.add(pos);
			while (!todo.isEmpty()) {
				BlockPos p = todo.poll();
				// A position can be queued by several neighbours, so repeated entries are skipped
				// here.
				if (inside.contains(p))
					continue;
				// Bricks stop the fill but are never added, so the frame itself is left unchanged.
				if (world.func_180495_p(p).func_177230_c() == NanoStoneBricksBlock.block)
					continue;
				// Any other non-air block, or a step more than 21 blocks up, down or sideways,
				// abandons the whole fill, so no partial portal is placed. Moves go only up, down
				// or along side, so one of the x and z offsets stays 0 and their sum is the
				// sideways distance. For example, with start x = 100 and side EAST, reaching x =
				// 122 gives 22 and returns null.
				if (!world.func_175623_d(p) || Math.abs(p.func_177956_o() - pos.func_177956_o()) > 21
						|| Math.abs(p.func_177958_n() - pos.func_177958_n() + p.func_177952_p() - pos.func_177952_p()) > 21)
					return null;
				// LinkedHashSet keeps the order of discovery, so portal blocks are placed outward
				// from the start position.
				inside.add(p);
				for (Direction d : new Direction[]{Direction.UP, Direction.DOWN, side, side.func_176734_d()})
					todo.add(p.func_177972_a(d));
			}
			return inside;
		}
	}
}
