/*
 * Applies enchantments to the func_184614_ca stack of an entity whose func_184592_cb stack holds
 * StrangeManTokenItem.block. Up to three steps then run in order. Each step reads both hand stacks
 * fresh, so a step that replaces the func_184592_cb stack changes what the following steps see.
 * Each step that uses the token writes a new stack of Blocks.field_150350_a into Hand.OFF_HAND
 * and, for a ServerPlayerEntity, calls func_70296_d on its inventory.
 */
package galtabex.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

import galtabex.GaltabexMod;
import galtabex.enchantment.EnderHopperEnchantment;
import galtabex.enchantment.ZeroGravityEnchantment;
import galtabex.item.StrangeManTokenItem;

public class StrangeManProcedure2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a present null value returns silently.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency sourceentity for procedure StrangeManProcedure2!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == StrangeManTokenItem.block) {
			// The first step runs only when func_77956_u is true for the func_184614_ca stack.
			// That stack is passed to EnchantmentHelper.func_77504_a together with a new Random,
			// 30 and true, and the result is set to a count of 1 and placed in Hand.MAIN_HAND.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77956_u()) {
				if (sourceentity instanceof LivingEntity) {
					ItemStack _setstack = EnchantmentHelper.func_77504_a(new Random(),
							(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a), (int) (30), true);
					_setstack.func_190920_e((int) (1));
					((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (sourceentity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
				}
				// The token slot is overwritten next. The later steps read that slot, so their
				// func_184592_cb checks see this new stack rather than the token.
				if (sourceentity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e((int) (1));
					((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (sourceentity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
				}
			}
			// Adds ZeroGravityEnchantment at level 1 only when func_77506_a returns 0 for the
			// func_184614_ca stack and a nonzero value for the func_184592_cb stack. A value of 3
			// still adds level 1, because the added level is fixed.
			if (EnchantmentHelper.func_77506_a(ZeroGravityEnchantment.enchantment,
					(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)) == 0
					&& EnchantmentHelper.func_77506_a(ZeroGravityEnchantment.enchantment,
							(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a)) != 0) {
				(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77966_a(ZeroGravityEnchantment.enchantment, (int) 1);
				if (sourceentity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e((int) (1));
					((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (sourceentity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
				}
			}
			// The same rule applies to EnderHopperEnchantment. If the previous step already
			// replaced the func_184592_cb stack, this check reads the new stack instead.
			if (EnchantmentHelper.func_77506_a(EnderHopperEnchantment.enchantment,
					(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)) == 0
					&& EnchantmentHelper.func_77506_a(EnderHopperEnchantment.enchantment,
							(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a)) != 0) {
				(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77966_a(EnderHopperEnchantment.enchantment, (int) 1);
				if (sourceentity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
					_setstack.func_190920_e((int) (1));
					((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (sourceentity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) sourceentity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
