/*
 * Applies up to four random changes to the armor-slot stacks of the entity that func_70638_az
 * returns when the given entity is a MobEntity. It runs only when the given entity lacks
 * DamnedPotionEffect.potion and the returned entity lacks MagicProtectionPotionEffect.potion. Each
 * of these is tested by scanning the func_70651_bq collection for a matching func_188419_a. The
 * FEET, LEGS, CHEST and HEAD slots then each get their own independent 10% roll.
 */
package galtabex.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

import galtabex.GaltabexMod;
import galtabex.potion.DamnedPotionEffect;
import galtabex.potion.MagicProtectionPotionEffect;

public class FireFox4TProcedureProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure FireFox4TProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both checks return false for anything that is not a LivingEntity, including null. A
		// non-mob entity passes null to the second check, so it still clears this gate.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == (DamnedPotionEffect.potion)) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity) && !new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == (MagicProtectionPotionEffect.potion)) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)) {
			// Math.random() <= 0.10 fires about one time in ten for each slot. With four
			// independent rolls, the chance that none fires is 0.9^4, about 0.66.
			if (Math.random() <= 0.10) {
				{
					// Without a LivingEntity from func_70638_az, the stack falls back to
					// ItemStack.field_190927_a, and the same steps run on that stack.
					ItemStack _ist = (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
							? (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_184582_a(EquipmentSlotType.FEET)
							: ItemStack.field_190927_a;
					// The stack is shrunk by 1 and given func_196085_b(0) only when func_96631_a,
					// called with 1 and a fresh Random, reports true. The other three slot blocks
					// repeat this for their own slot.
					if (_ist.func_96631_a((int) 1, new Random(), null)) {
						_ist.func_190918_g((int) 1);
						_ist.func_196085_b(0);
					}
				}
			}
			if (Math.random() <= 0.10) {
				{
					ItemStack _ist = (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
							? (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) 1, new Random(), null)) {
						_ist.func_190918_g((int) 1);
						_ist.func_196085_b(0);
					}
				}
			}
			if (Math.random() <= 0.10) {
				{
					ItemStack _ist = (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
							? (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) 1, new Random(), null)) {
						_ist.func_190918_g((int) 1);
						_ist.func_196085_b(0);
					}
				}
			}
			if (Math.random() <= 0.10) {
				{
					ItemStack _ist = (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity
							? (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_184582_a(EquipmentSlotType.HEAD)
							: ItemStack.field_190927_a;
					if (_ist.func_96631_a((int) 1, new Random(), null)) {
						_ist.func_190918_g((int) 1);
						_ist.func_196085_b(0);
					}
				}
			}
		}
	}

}
