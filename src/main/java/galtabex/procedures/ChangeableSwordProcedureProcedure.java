/*
 * Gives the hit entity an effect lasting 60 at amplifier 1, and about 30% of the time gives the
 * source entity another effect lasting 100 at amplifier 0. Both inputs must be present and
 * non-null: a null value stops the procedure quietly, and a missing key logs a warning before
 * stopping.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import galtabex.GaltabexMod;

public class ChangeableSwordProcedureProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeableSwordProcedure!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ChangeableSwordProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A target that is not living gets nothing, but the source entity can still get its
		// effect.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 1, (false), (true)));
		// Math.random() lies in [0, 1), so the chance of passing is 0.3.
		if ((Math.random() <= 0.3)) {
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 100, (int) 0, (false), (false)));
		}
	}
}
