/*
 * Gives an entity effects unless it already has the Damned effect. It first applies a one-tick
 * Purification effect. If the stored AnimalType is non-zero it adds a short amplified vanilla
 * effect, and if WaterMagic or FireMagic is also set it adds a 6000-tick vanilla effect. Variables
 * come from the player capability, and a fresh PlayerVariables is used when the entity lacks it.
 */
package galtabex.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import galtabex.GaltabexMod;
import galtabex.GaltabexModVariables;
import galtabex.potion.DamnedPotionEffect;
import galtabex.potion.PurificationPotionEffect;

public class WaffleProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure WaffleProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The scan stops at the first active effect whose potion is DamnedPotionEffect.potion. A
		// non-living entity never matches, so it always takes the non-damned branch.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == DamnedPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(PurificationPotionEffect.potion, (int) 1, (int) 0, (false), (false)));
			// Each capability read builds its own default PlayerVariables when the capability is
			// missing, so the three reads do not share one instance.
			if ((((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GaltabexModVariables.PlayerVariables())).AnimalType) != 0)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 1, (int) 3, (false), (false)));
				if (((((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GaltabexModVariables.PlayerVariables())).WaterMagic) == (true))
						|| ((((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new GaltabexModVariables.PlayerVariables())).FireMagic) == (true))))) {
					// The EffectInstance arguments are effect, duration (6000 ticks, about 5
					// minutes at 20 ticks per second), amplifier 0, and two false flags.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76427_o, (int) 6000, (int) 0, (false), (false)));
				}
			}
		}
	}
}
