/*
 * Turns the block at a position into a magic crystal oriented away from an adjacent magic stone.
 * executeProcedure reads the world and x, y, z from the dependency map, then tests the six
 * neighbours in a fixed order: above, below, +x, -x, +z, -z. Each neighbour that is
 * MagicStoneBlock.block triggers a full re-placement, so when several neighbours are stone, the
 * last match in that order decides the final facing. When no neighbour is magic stone the world is
 * left unchanged, and nothing is returned in any case.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import galtabex.GaltabexMod;
import galtabex.block.MagicCrystalBlock;
import galtabex.block.MagicStoneBlock;

public class MagicCrystalSpawnProcedure2Procedure {
	/**
	 * Dependencies are checked in the order world, x, y, z, and the first null value ends the
	 * call. The warning is logged only when the key is absent, so a key mapped to null returns
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GaltabexMod.LOGGER.warn("Failed to load dependency world for procedure MagicCrystalSpawnProcedure2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GaltabexMod.LOGGER.warn("Failed to load dependency x for procedure MagicCrystalSpawnProcedure2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GaltabexMod.LOGGER.warn("Failed to load dependency y for procedure MagicCrystalSpawnProcedure2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GaltabexMod.LOGGER.warn("Failed to load dependency z for procedure MagicCrystalSpawnProcedure2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is widened to double and any other value is cast straight to
		// Double, so another boxed type such as Long makes this throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// For each neighbouring magic stone, place a crystal here facing away from it
		if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() == MagicStoneBlock.block) {
			// The block is first set to Blocks.field_150350_a and then to the crystal's default
			// state, so any facing left by an earlier matching branch is discarded before this
			// branch applies its own.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), MagicCrystalBlock.block.func_176223_P(), 3);
			// Any exception in this block, such as a ClassCastException from a property of another
			// type, is swallowed, leaving the default-state crystal in place.
			try {
				// The state is read back from the world and its rotatable property is looked up by
				// the name "facing". When that lookup gives null, the "axis" property is set
				// instead to the Direction.Axis of the same direction.
				BlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)));
				Property<?> _property = (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
				if (_property != null) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a((DirectionProperty) _property, Direction.DOWN), 3);
				} else {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.DOWN.func_176740_k()),
							3);
				}
			} catch (Exception e) {
			}
		}
		// Stone below gives UP, and if stone was also found above, this branch replaces the DOWN
		// set just before.
		if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == MagicStoneBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), MagicCrystalBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)));
				Property<?> _property = (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
				if (_property != null) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a((DirectionProperty) _property, Direction.UP), 3);
				} else {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.UP.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
		}
		// Neighbours come from (int) casts, which truncate toward zero. For x = -0.5 the centre
		// column is 0, and x + 1 = 0.5 also gives column 0, so this test reads the centre block
		// itself.
		if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == MagicStoneBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), MagicCrystalBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)));
				Property<?> _property = (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
				if (_property != null) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a((DirectionProperty) _property, Direction.WEST), 3);
				} else {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()),
							3);
				}
			} catch (Exception e) {
			}
		}
		if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == MagicStoneBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), MagicCrystalBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)));
				Property<?> _property = (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
				if (_property != null) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a((DirectionProperty) _property, Direction.EAST), 3);
				} else {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()),
							3);
				}
			} catch (Exception e) {
			}
		}
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() == MagicStoneBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), MagicCrystalBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)));
				Property<?> _property = (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
				if (_property != null) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a((DirectionProperty) _property, Direction.NORTH), 3);
				} else {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()),
							3);
				}
			} catch (Exception e) {
			}
		}
		// As the final check, a stone at z - 1 overrides every earlier match. With stone both
		// above and at z - 1, the DOWN facing is replaced and the crystal ends facing SOUTH.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() == MagicStoneBlock.block) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), MagicCrystalBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)));
				Property<?> _property = (_bs.func_177230_c().func_176194_O().func_185920_a("facing"));
				if (_property != null) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), _bs.func_206870_a((DirectionProperty) _property, Direction.SOUTH), 3);
				} else {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
							_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()),
							3);
				}
			} catch (Exception e) {
			}
		}
	}
}
