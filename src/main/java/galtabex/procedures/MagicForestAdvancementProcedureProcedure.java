/*
 * For a ServerPlayerEntity, executeProcedure looks up the advancement
 * "galtabex:magic_forest_advancement" and, unless its progress already passes func_192105_a,
 * passes each criterion name from func_192107_d to func_192750_a.
 */
package galtabex.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

import galtabex.GaltabexMod;

public class MagicForestAdvancementProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure MagicForestAdvancementProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The guard negates the whole conjunction, so its body runs for any entity except a
		// ServerPlayerEntity in a ServerWorld whose progress already passes func_192105_a.
		// Non-players then fall through the inner instanceof check with no effect.
		if (!(((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld))
				&& (((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("galtabex:magic_forest_advancement")))
						.func_192105_a()))) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("galtabex:magic_forest_advancement"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
