/*
 * When the given y is below 0, moves the entity up to stand on the highest non-air block in its x,
 * z column, sets field_70143_R to 0, and shrinks the item stack by one. All six inputs are
 * required; a null one stops the procedure quietly, and a missing key logs a warning first.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import galtabex.GaltabexMod;

public class TotemOfVoidProcedureProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GaltabexMod.LOGGER.warn("Failed to load dependency world for procedure TotemOfVoidProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GaltabexMod.LOGGER.warn("Failed to load dependency x for procedure TotemOfVoidProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GaltabexMod.LOGGER.warn("Failed to load dependency y for procedure TotemOfVoidProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GaltabexMod.LOGGER.warn("Failed to load dependency z for procedure TotemOfVoidProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure TotemOfVoidProcedure!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				GaltabexMod.LOGGER.warn("Failed to load dependency itemstack for procedure TotemOfVoidProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// At y of 0 or above nothing happens, and the stack is left untouched.
		if ((y < 0)) {
			// If every block from 255 down to 0 is air, top stays at 256 and the entity is placed
			// there.
			double top = 256;
			for (int i = 255; i >= 0; i--) {
				// Unlike the (int) casts, the BlockPos constructor that takes doubles floors its
				// coordinates, so x = -0.5 checks column -1.
				if (!world.func_175623_d(new BlockPos(x, i, z))) {
					// For example, if the highest non-air block is at 70, top becomes 71, which is
					// the space just above it.
					top = i + 1;
					break;
				}
			}
			// The entity keeps its exact x and z; only the height changes.
			entity.func_70634_a(x, top, z);
			entity.field_70143_R = (float) 0;
			// One item is taken from the stack each time the entity is moved up.
			itemstack.func_190918_g((int) 1);
		}
	}
}
