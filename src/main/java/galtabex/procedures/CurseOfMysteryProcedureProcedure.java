/*
 * Tags equipped items carrying the curse enchantment on every player tick. The event handler packs
 * the player into a dependency map and passes it to executeProcedure. That method checks six
 * stacks: two from the living entity first, then the feet, legs, chest and head slots. For each
 * one that is not the excluded item and has the curse at any level, it writes HideFlags 3 into the
 * stack's tag.
 */
package galtabex.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import galtabex.GaltabexMod;
import galtabex.enchantment.CurseOfMysteryEnchantment;

public class CurseOfMysteryProcedureProcedure {

	/**
	 * The annotation registers this class on the Forge event bus. Each player tick end builds the
	 * map that executeProcedure expects.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) { // skip double event
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", i);
					$_dependencies.put("y", j);
					$_dependencies.put("z", k);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					CurseOfMysteryProcedureProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns silently. In
		// both cases no stack is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure CurseOfMysteryProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		net.minecraft.item.ItemStack item = net.minecraft.item.ItemStack.field_190927_a;
		// A non-living entity yields the empty stack, whose enchantment level is 0, so the checks
		// below do nothing for it.
		item = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : net.minecraft.item.ItemStack.field_190927_a;
		// Stacks of the excluded item are skipped before the enchantment is looked up.
		if (item.func_77973_b() != Items.field_151134_bR) {
			// Any nonzero level qualifies, so level 1 and level 3 are treated alike.
			if (EnchantmentHelper.func_77506_a(CurseOfMysteryEnchantment.enchantment, item) != 0) {
				// The value 3.0 sets the two lowest HideFlags bits and is stored as a double tag.
				// The same value is written every tick, so repeating the write changes nothing
				// further.
				item.func_196082_o().func_74780_a("HideFlags", 3.0);
			}
		}
		// The same test repeats for the second held stack, then for the four armor slots from feet
		// to head.
		item = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : net.minecraft.item.ItemStack.field_190927_a;
		if (item.func_77973_b() != Items.field_151134_bR) {
			if (EnchantmentHelper.func_77506_a(CurseOfMysteryEnchantment.enchantment, item) != 0) {
				item.func_196082_o().func_74780_a("HideFlags", 3.0);
			}
		}
		item = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : net.minecraft.item.ItemStack.field_190927_a;
		if (item.func_77973_b() != Items.field_151134_bR) {
			if (EnchantmentHelper.func_77506_a(CurseOfMysteryEnchantment.enchantment, item) != 0) {
				item.func_196082_o().func_74780_a("HideFlags", 3.0);
			}
		}
		item = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : net.minecraft.item.ItemStack.field_190927_a;
		if (item.func_77973_b() != Items.field_151134_bR) {
			if (EnchantmentHelper.func_77506_a(CurseOfMysteryEnchantment.enchantment, item) != 0) {
				item.func_196082_o().func_74780_a("HideFlags", 3.0);
			}
		}
		item = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : net.minecraft.item.ItemStack.field_190927_a;
		if (item.func_77973_b() != Items.field_151134_bR) {
			if (EnchantmentHelper.func_77506_a(CurseOfMysteryEnchantment.enchantment, item) != 0) {
				item.func_196082_o().func_74780_a("HideFlags", 3.0);
			}
		}
		item = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : net.minecraft.item.ItemStack.field_190927_a;
		if (item.func_77973_b() != Items.field_151134_bR) {
			if (EnchantmentHelper.func_77506_a(CurseOfMysteryEnchantment.enchantment, item) != 0) {
				item.func_196082_o().func_74780_a("HideFlags", 3.0);
			}
		}
	}
}
