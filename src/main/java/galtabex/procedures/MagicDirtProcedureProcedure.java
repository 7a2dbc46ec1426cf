/*
 * Turns magic dirt into magic grass when the block above it is air and a magic grass block sits at
 * one of the four side neighbours, on the same level or one level above or below. A null input
 * stops the procedure; a missing key also logs a warning first.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import galtabex.GaltabexMod;
import galtabex.block.MagicDirtBlock;
import galtabex.block.MagicGrassBlockBlock;

public class MagicDirtProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GaltabexMod.LOGGER.warn("Failed to load dependency world for procedure MagicDirtProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GaltabexMod.LOGGER.warn("Failed to load dependency x for procedure MagicDirtProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GaltabexMod.LOGGER.warn("Failed to load dependency y for procedure MagicDirtProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GaltabexMod.LOGGER.warn("Failed to load dependency z for procedure MagicDirtProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer and Double are the only boxed types the casts accept. The later (int) casts
		// truncate toward zero, so a non-whole negative coordinate moves one block toward zero.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Magic dirt with air above it becomes magic grass when a magic grass block is beside it (level, one up or one down)
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == MagicDirtBlock.block
				&& world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))) {
			// The check covers twelve positions: four sides at each of three heights. For example,
			// at (10, 64, 5) it tests x 9 and 11 with z 5, and z 4 and 6 with x 10, at each of y
			// 63, 64 and 65.
			boolean nearGrass = false;
			// The loop does not break on a match, so all three levels are always tested; the
			// result is the same either way.
			for (int dy = -1; dy <= 1; dy++) {
				if (((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + dy), (int) z))).func_177230_c() == MagicGrassBlockBlock.block)
						|| ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + dy), (int) z))).func_177230_c() == MagicGrassBlockBlock.block)
						|| ((world.func_180495_p(new BlockPos((int) x, (int) (y + dy), (int) (z + 1)))).func_177230_c() == MagicGrassBlockBlock.block)
						|| ((world.func_180495_p(new BlockPos((int) x, (int) (y + dy), (int) (z - 1)))).func_177230_c() == MagicGrassBlockBlock.block)) {
					nearGrass = true;
				}
			}
			if (nearGrass) {
				// The dirt is replaced by the grass block's default state, so any state of the
				// dirt is dropped.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), MagicGrassBlockBlock.block.func_176223_P(), 3);
			}
		}
	}
}
