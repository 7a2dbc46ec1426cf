/*
 * Rarely and at random, moves a given entity to a free spot on solid ground near given
 * coordinates, playing the enderman teleport sound at both ends. All input comes through a
 * string-keyed dependency map that the caller must fill with world, x, y, z and entity. The method
 * checks these in that order and stops at the first gap.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import galtabex.GaltabexMod;

public class StrangeManProcedureProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key that is present but holds null returns
		// without logging.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GaltabexMod.LOGGER.warn("Failed to load dependency world for procedure StrangeManProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GaltabexMod.LOGGER.warn("Failed to load dependency x for procedure StrangeManProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GaltabexMod.LOGGER.warn("Failed to load dependency y for procedure StrangeManProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GaltabexMod.LOGGER.warn("Failed to load dependency z for procedure StrangeManProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure StrangeManProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Goes on only when func_201670_d is false and the draw is at most 0.01, so roughly one
		// call in a hundred proceeds.
		if (world.func_201670_d() || Math.random() > 0.01)
			return;
		// like an enderman: now and then a short teleport to a free spot on the ground nearby
		double tx = Math.floor(x + (Math.random() - 0.5) * 16);
		// Offsets lie in [-8, 8) before flooring. With x = 3.5 and a draw of 0.9, tx = floor(3.5 +
		// 6.4) = 9, and the entity later lands at x 9.5.
		double tz = Math.floor(z + (Math.random() - 0.5) * 16);
		// Tries nine heights, from y + 4 down to y - 4, and takes the first one that fits. A
		// height fits when its own block and the one from func_177984_a pass func_175623_d while
		// the one from func_177977_b fails it. If no height fits, nothing moves and no sound
		// plays.
		for (int dy = 4; dy >= -4; dy--) {
			BlockPos pos = new BlockPos((int) tx, (int) Math.floor(y) + dy, (int) tz);
			if (world.func_175623_d(pos) && world.func_175623_d(pos.func_177984_a()) && !world.func_175623_d(pos.func_177977_b())) {
				// The order is: sound at the starting block, then the move to the column centre at
				// the found height, then sound at the arrival block. The break ends the search
				// after the first fit.
				if (world instanceof World) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
							SoundCategory.HOSTILE, (float) 1, (float) 1);
				}
				entity.func_70634_a(tx + 0.5, pos.func_177956_o(), tz + 0.5);
				if (world instanceof World) {
					((World) world).func_184133_a(null, pos,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
							SoundCategory.HOSTILE, (float) 1, (float) 1);
				}
				break;
			}
		}
	}

}
