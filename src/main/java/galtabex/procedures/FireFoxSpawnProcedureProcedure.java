/*
 * Spawn check that returns true only when the block one below the given position is
 * FireGrassBlockBlock.block or the vanilla block named by Blocks. Any missing or null input makes
 * it return false, and a missing key also logs a warning.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import galtabex.GaltabexMod;
import galtabex.block.FireGrassBlockBlock;

public class FireFoxSpawnProcedureProcedure {

	public static boolean executeProcedure(Map dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world")) {
				GaltabexMod.LOGGER.warn("Failed to load dependency world for procedure FireFoxSpawnProcedure!");
			}
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x")) {
				GaltabexMod.LOGGER.warn("Failed to load dependency x for procedure FireFoxSpawnProcedure!");
			}
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y")) {
				GaltabexMod.LOGGER.warn("Failed to load dependency y for procedure FireFoxSpawnProcedure!");
			}
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z")) {
				GaltabexMod.LOGGER.warn("Failed to load dependency z for procedure FireFoxSpawnProcedure!");
			}
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The coordinates may arrive boxed as either Integer or Double; any other boxed type fails
		// the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The (int) casts truncate toward zero. For example, x = -2.5 and y = 64.0 give the column
		// x = -2 and test the block at y = 63.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == FireGrassBlockBlock.block
				|| world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_177230_c() == Blocks.field_150424_aL) {
			// Both tests read the same position twice; either block type passing is enough.
			return true;
		}
		return false;
	}

}
