/*
 * Swaps a held multi-tool variant for another variant when a player right-clicks with it. The
 * nested listener packs the world, player, event and click position into a map and passes it to
 * executeProcedure, which reads only world and entity. The procedure checks which of the three
 * item variants the func_184614_ca stack holds and whether func_225608_bj_ is set. It removes one
 * of that variant from a player's inventory and records a code in tool. Three later blocks turn
 * that code into a dropped ItemEntity of the next variant, a func_185145_a call and an advancement
 * grant, and each block resets tool to 0, so only one of them runs.
 */
package galtabex.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import galtabex.GaltabexMod;
import galtabex.item.ChangeableMultiToolPItem;
import galtabex.item.ChangeableMultyToolAItem;
import galtabex.item.ChangeableMultyToolSItem;

public class MultyToolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a key present with a null value returns silently. Both
		// cases skip all later work.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GaltabexMod.LOGGER.warn("Failed to load dependency world for procedure MultyTool!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure MultyTool!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// tool encodes which variant to drop: 0 drops nothing, 1 drops the S item, 2 the A item
		// and 3 the P item.
		double tool = 0;
		// P, S and A start as ItemStack.field_190927_a. A matching branch overwrites one of them
		// with the held stack, and the drop blocks below read them.
		ItemStack P = ItemStack.field_190927_a;
		ItemStack S = ItemStack.field_190927_a;
		ItemStack A = ItemStack.field_190927_a;
		// All further work needs func_233570_aj_ to be true and func_180799_ab to be false on the
		// entity.
		if (entity.func_233570_aj_() && !entity.func_180799_ab()) {
			// The func_184592_cb stack must hold the item of Blocks.field_150350_a, and any other
			// item there stops the procedure.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Blocks.field_150350_a
					.func_199767_j()) {
				// Six branches follow, one for each variant and func_225608_bj_ state. The two
				// flag states of a variant exclude each other and the three variants are distinct
				// items, so in one call the held item and the flag pick a single branch: P gives 1
				// or 2, S gives 2 or 3, and A gives 3 or 1.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ChangeableMultiToolPItem.block && !entity.func_225608_bj_())) {
					// P is read from the held stack before the removal below runs.
					P = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (entity instanceof PlayerEntity) {
						// Only a PlayerEntity loses an item, through func_234564_a_ with a
						// predicate matching this variant's item and a count of 1. For any other
						// entity tool is still set, so an item is dropped without one being
						// removed.
						ItemStack _stktoremove = new ItemStack(ChangeableMultiToolPItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(
								p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// P held with the flag clear gives code 1, so the S item is dropped.
					tool = 1;
				}
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ChangeableMultiToolPItem.block && entity.func_225608_bj_())) {
					P = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(ChangeableMultiToolPItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(
								p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// P held with the flag set gives code 2, so the A item is dropped.
					tool = 2;
				}
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ChangeableMultyToolSItem.block && !entity.func_225608_bj_())) {
					S = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(ChangeableMultyToolSItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(
								p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// S held with the flag clear also gives code 2.
					tool = 2;
				}
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ChangeableMultyToolSItem.block && entity.func_225608_bj_())) {
					S = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(ChangeableMultyToolSItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(
								p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// S held with the flag set gives code 3, so the P item is dropped.
					tool = 3;
				}
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ChangeableMultyToolAItem.block && !entity.func_225608_bj_())) {
					A = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(ChangeableMultyToolAItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(
								p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					// A held with the flag clear gives 3. With the flag set, below, it gives 1,
					// which leads back to S.
					tool = 3;
				}
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ChangeableMultyToolAItem.block && entity.func_225608_bj_())) {
					A = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					if (entity instanceof PlayerEntity) {
						ItemStack _stktoremove = new ItemStack(ChangeableMultyToolAItem.block);
						((PlayerEntity) entity).field_71071_by.func_234564_a_(
								p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
					}
					tool = 1;
				}
				// The code blocks run in the order 3, 1, 2, and each sets tool back to 0 at its
				// end, so at most one of them acts per call.
				if (tool == 3) {
					// P is replaced by a fresh stack of the P item when its item compares equal to
					// Blocks.field_150350_a.func_199767_j(). Otherwise the stack stored by a
					// branch is dropped as it is.
					if (P.func_77973_b() == Blocks.field_150350_a.func_199767_j())
						P = new ItemStack(ChangeableMultiToolPItem.block);
					// The ItemEntity is spawned only when world is a World and func_201670_d is
					// false. It is placed at the entity's coordinates with func_174867_a(0), and
					// the steps below run either way.
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(), entity.func_226278_cu_(),
								entity.func_226281_cx_(), P);
						entityToSpawn.func_174867_a((int) 0);
						world.func_217376_c(entityToSpawn);
					}
					// A player gets func_185145_a called with the dropped variant's item and 20.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultiToolPItem.block, (int) (20));
					// The condition reduces to this: entity is a ServerPlayerEntity, and either
					// its field_70170_p is not a ServerWorld or its progress on
					// galtabex:changeable_multi_tool_advancement is not done.
					if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
							|| !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
									.func_191949_aK().func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement")))
									.func_192105_a())
							&& entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						// Each criterion listed by func_192107_d is awarded through func_192750_a.
						// The func_192105_a check repeats the outer one, so a finished advancement
						// is left unchanged.
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
					tool = 0;
				}
				// These are the same steps as code 3, for the S item. The test reads P rather than
				// S: S is replaced by a fresh S stack only when P's item equals
				// Blocks.field_150350_a.func_199767_j(), and otherwise S keeps its current value.
				if (tool == 1) {
					if (P.func_77973_b() == Blocks.field_150350_a.func_199767_j())
						S = new ItemStack(ChangeableMultyToolSItem.block);
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(), entity.func_226278_cu_(),
								entity.func_226281_cx_(), S);
						entityToSpawn.func_174867_a((int) 0);
						world.func_217376_c(entityToSpawn);
					}
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolSItem.block, (int) (20));
					if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
							|| !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
									.func_191949_aK().func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement")))
									.func_192105_a())
							&& entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
					tool = 0;
				}
				// These are the same steps for the A item, and P's item again decides whether A is
				// replaced by a fresh stack.
				if (tool == 2) {
					if (P.func_77973_b() == Blocks.field_150350_a.func_199767_j())
						A = new ItemStack(ChangeableMultyToolAItem.block);
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, entity.func_226277_ct_(), entity.func_226278_cu_(),
								entity.func_226281_cx_(), A);
						entityToSpawn.func_174867_a((int) 0);
						world.func_217376_c(entityToSpawn);
					}
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolAItem.block, (int) (20));
					if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
							|| !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
									.func_191949_aK().func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement")))
									.func_192105_a())
							&& entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
					tool = 0;
				}
			}
		}
	}

	/**
	 * Holds the RightClickItem listener, a static method marked with SubscribeEvent that feeds
	 * executeProcedure.
	 */
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
			PlayerEntity entity = event.getPlayer();
			// Returns when the event's hand differs from the player's func_184600_cs, so only that
			// hand's event continues.
			if (event.getHand() != entity.func_184600_cs())
				return;
			// The x, y and z entries hold the event position as doubles. executeProcedure reads
			// neither them nor the event entry.
			double i = event.getPos().func_177958_n();
			double j = event.getPos().func_177956_o();
			double k = event.getPos().func_177952_p();
			IWorld world = event.getWorld();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
