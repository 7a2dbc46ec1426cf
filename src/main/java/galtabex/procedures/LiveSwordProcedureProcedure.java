/*
 * On every call gives the source entity Effects.field_76443_y for 1 tick at amplifier 0 with both
 * flags false, then with a 30% chance may show a player source one of three short texts.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

import galtabex.GaltabexMod;

public class LiveSwordProcedureProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a null value both end the call; only the missing key is logged.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency sourceentity for procedure LiveSwordProcedure!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double r = 0;
		double hp = 0;
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 1, (int) 0, (false), (false)));
		if ((Math.random() <= 0.3)) {
			// Roll 0..10; only 1, 2 and 3 show a message
			r = Math.round((Math.random() * 10));
			if ((r == 1)) {
				// The text is sent through func_146105_b with true, only to a PlayerEntity and
				// only when the world's func_201670_d is false.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("Oh yeah")), (true));
				r = 0;
			}
			if ((r == 2)) {
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("Thank you ")), (true));
				r = 0;
			}
			if ((r == 3)) {
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("Ah")), (true));
				r = 0;
			}
		}
	}
}
