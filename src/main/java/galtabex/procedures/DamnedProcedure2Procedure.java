/*
 * Reads a value from the DamnedPotionEffect.potion instance on the entity and applies two tiers of
 * changes to the entity's effects. Each anonymous check object scans the collection from
 * func_70651_bq. It returns func_76458_c of the first instance whose func_188419_a is
 * DamnedPotionEffect.potion, and 0 when there is none or the entity is not a LivingEntity. A value
 * above 1 calls func_195063_d for twenty Effects entries. A value above 2 then also adds four
 * EffectInstance objects through func_195064_c, three of them scaled by the value. The scan is
 * repeated for every comparison and argument instead of being stored once.
 */
package galtabex.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import galtabex.GaltabexMod;
import galtabex.potion.DamnedPotionEffect;

public class DamnedProcedure2Procedure {

	/**
	 * A missing "entity" key logs a warning, while a key that is present with a null value returns
	 * silently; in both cases nothing else runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure DamnedProcedure2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Tier one: with a value of 2 or more the calls below run. Values 0 and 1 skip both tiers,
		// because the second threshold is higher.
		if (new Object() {
			int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == (DamnedPotionEffect.potion)) {
							return effect.func_76458_c();
						}
					}
				}
				// Zero stands for an absent effect as well as for a non-living entity, so such an
				// entity never reaches either tier.
				return 0;
			}
		}.check(entity) > 1) {
			// Twenty separate func_195063_d calls follow, one per Effects field. Each repeats the
			// LivingEntity test, which holds here because check returns above 1 only for a
			// LivingEntity.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76424_c);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76422_e);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76420_g);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76430_j);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76428_l);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76429_m);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76426_n);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76427_o);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76441_p);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76439_r);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_180152_w);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76444_x);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_76443_y);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_188423_x);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_188424_y);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_188425_z);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_204839_B);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_205136_C);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_206827_D);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(Effects.field_220310_F);
		}
		// Tier two runs only once the value exceeds 2, so in the same call it comes after the
		// tier-one calls. Example: with a value of 3 the twenty entries are passed to
		// func_195063_d, then the three scaled effects are added with 3 - 2 = 1, then the fixed
		// one.
		if (new Object() {
			int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == (DamnedPotionEffect.potion)) {
							return effect.func_76458_c();
						}
					}
				}
				return 0;
			}
		}.check(entity) > 2) {
			// Built with 10, the freshly rescanned value minus 2 (1 for a value of 3, 2 for a
			// value of 4), and both boolean flags false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 10, (int) (new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == (DamnedPotionEffect.potion)) {
									return effect.func_76458_c();
								}
							}
						}
						return 0;
					}
				}.check(entity) - 2), (boolean) false, (boolean) false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 10, (int) (new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == (DamnedPotionEffect.potion)) {
									return effect.func_76458_c();
								}
							}
						}
						return 0;
					}
				}.check(entity) - 2), (boolean) false, (boolean) false));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 10, (int) (new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == (DamnedPotionEffect.potion)) {
									return effect.func_76458_c();
								}
							}
						}
						return 0;
					}
				}.check(entity) - 2), (boolean) false, (boolean) false));
			// Unlike the three above, this one uses the fixed numbers 60 and 0, so it does not
			// change with the value.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 60, (int) 0, (boolean) false, (boolean) false));
		}
	}

}
