/*
 * Swaps the stack a player holds among three tool items, ChangeableMultiToolPItem,
 * ChangeableMultyToolSItem and ChangeableMultyToolAItem, after a right-click-item event.
 * GlobalTrigger filters the event, packs the player and world into a dependency map and calls
 * executeProcedure. executeProcedure picks one of six branches by held item and by the result of
 * func_225608_bj_. Each branch stores the held stack in that tool's capability field
 * (ChangeableMultiToolP, S or A), and a one-shot server-tick listener later equips the stored
 * stack for the next tool, or a fresh one. The same branch then calls func_185145_a on all three
 * items and handles one advancement.
 */
package galtabex.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import galtabex.GaltabexMod;
import galtabex.GaltabexModVariables;
import galtabex.item.ChangeableMultiToolPItem;
import galtabex.item.ChangeableMultyToolAItem;
import galtabex.item.ChangeableMultyToolSItem;

/**
 * Keeps no fields. The only state that lasts between clicks is the three capability fields: each
 * branch writes one of them, and a later tick reads another.
 */
public class MultiToolProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
			PlayerEntity entity = event.getPlayer();
			// Only events whose hand equals func_184600_cs() reach executeProcedure, and only when
			// func_201670_d() on the player's field_70170_p is false. Any other event returns here
			// with nothing changed.
			if (event.getHand() != entity.func_184600_cs() || entity.field_70170_p.func_201670_d())
				return;
			// The event's block position is widened to doubles and stored under x, y and z, next
			// to world, entity and the event itself.
			double x = event.getPos().func_177958_n();
			double y = event.getPos().func_177956_o();
			double z = event.getPos().func_177952_p();
			IWorld world = event.getWorld();
			// executeProcedure looks up "world" and "entity" by these exact strings. Renaming
			// either key here makes every call log a warning and return.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Runs six held-item tests one after another rather than as an else-if chain. At most one test
	 * matches per call. The two tests for each item differ only in func_225608_bj_, and no branch
	 * changes the held item at once, since func_184611_a runs only on a later tick. A later test
	 * therefore still sees the item an earlier one matched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure. The warning is logged only when the key is absent, so a
		// map holding "world" mapped to null returns here without logging anything.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GaltabexMod.LOGGER.warn("Failed to load dependency world for procedure MultiTool!");
			return;
		}
		// Same rule as for world: a missing key logs and returns, while a key mapped to null
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure MultiTool!");
			return;
		}
		// The casts expect an IWorld and an Entity. A value of another type throws
		// ClassCastException here, before any branch runs.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");

		// Branch 1: ChangeableMultiToolPItem held and func_225608_bj_ false. The held stack goes
		// into ChangeableMultiToolP, and the next tick equips the stored ChangeableMultiToolS
		// stack. With branches 3 and 5, repeated clicks in this state go P to S, S to A, A to P. A
		// non-living entity is tested against ItemStack.field_190927_a instead.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ChangeableMultiToolPItem.block
				&& !entity.func_225608_bj_()) {
			(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74757_a("old",
					true);
			{
				// _setval is the stack func_184614_ca returns after the "old" entry was written
				// through func_74757_a. ifPresent skips the write and the sync for an entity that
				// has no PLAYER_VARIABLES_CAPABILITY.
				ItemStack _setval = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChangeableMultiToolP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// One-shot delayed task. This anonymous listener registers itself, counts END-phase
			// server ticks, and calls run() once the count reaches waitTicks. With waitTicks 1,
			// ticks goes from 0 to 1 on the first END phase after registration, 1 >= 1 holds, and
			// the swap happens then.
			new Object() {
				private int ticks = 0;
				// Stored as a float and compared with the int tick count. start is always given 1
				// in this file.
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Registering the instance makes Forge call its @SubscribeEvent tick method.
					// Through that listener, the entity captured from executeProcedure stays
					// referenced until run() unregisters it.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// START phases are ignored, so each server tick adds exactly one to the count.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks++;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// If ChangeableMultiToolS holds the same item as ItemStack.field_190927_a, a new
				// ChangeableMultyToolSItem stack is equipped. Otherwise the stored S stack
				// receives the current held stack's tag and is equipped. Each orElse builds its
				// own PlayerVariables, so an entity without the capability never shares values
				// between these reads.
				private void run() {
					if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolS.func_77973_b() == ItemStack.field_190927_a
									.func_77973_b()) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ChangeableMultyToolSItem.block);
							// func_190920_e(1) is applied before func_184611_a puts the stack in
							// Hand.MAIN_HAND, in both the fresh and the stored case.
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							// func_70296_d on field_71071_by runs only for a ServerPlayerEntity.
							// Other living entities get the hand set without it.
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else {
						// The tag comes from whatever func_184614_ca returns at this tick, not
						// from _setval. When func_77978_p returns null, func_77982_d is skipped
						// and the stored stack keeps its own tag.
						CompoundNBT _nbtTag = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77978_p();
						if (_nbtTag != null)
							(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolS.func_77982_d(_nbtTag.func_74737_b());
						if (entity instanceof LivingEntity) {
							// The ItemStack object read from the capability field is the one
							// passed to func_184611_a. No new stack is built in this case.
							ItemStack _setstack = (entity
									.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolS;
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Without this call run() would repeat on every later END phase, because ticks
					// stays >= waitTicks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (1));
			// The three func_185145_a calls with 20 cover all tool items, whichever branch ran,
			// and apply only to a PlayerEntity.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultiToolPItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolSItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolAItem.block, 20);
			// For a ServerPlayerEntity, the block runs when field_70170_p is not a ServerWorld, or
			// when func_192105_a is false for the progress on
			// galtabex:changeable_multi_tool_advancement. For any other entity the first disjunct
			// is true but the trailing instanceof fails, so the casts in the condition are never
			// evaluated.
			if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
					|| !((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement")))
							.func_192105_a())
					&& entity instanceof ServerPlayerEntity) {
				// The advancement is looked up again and func_192105_a is tested once more. A pass
				// caused only by field_70170_p not being a ServerWorld still does nothing when
				// that progress returns true.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Each string from func_192107_d is passed, in turn, to func_192750_a for this one
				// advancement.
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Branch 2: ChangeableMultiToolPItem held and func_225608_bj_ true. The stack still goes
		// into ChangeableMultiToolP, but the next tick equips ChangeableMultiToolA. With branches
		// 4 and 6, the order in this state is P to A, A to S, S to P.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ChangeableMultiToolPItem.block
				&& entity.func_225608_bj_()) {
			(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74757_a("old",
					true);
			{
				// Both P branches write ChangeableMultiToolP. Branches 4 and 5 read it back, so
				// this stack returns whichever way the player later comes back to P.
				ItemStack _setval = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChangeableMultiToolP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same one-tick listener as in branch 1. Only the field read and the fresh item
			// differ.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks++;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Targets ChangeableMultiToolA: a stored A stack is re-equipped, otherwise a new
				// ChangeableMultyToolAItem stack is built.
				private void run() {
					if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolA.func_77973_b() == ItemStack.field_190927_a
									.func_77973_b()) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ChangeableMultyToolAItem.block);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else {
						// Any tag read here is applied to the stored A stack with func_77982_d
						// before that stack goes into the hand.
						CompoundNBT _nbtTag = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77978_p();
						if (_nbtTag != null)
							(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolA.func_77982_d(_nbtTag.func_74737_b());
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = (entity
									.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolA;
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (1));
			// The calls on all three items are repeated exactly as in branch 1.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultiToolPItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolSItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolAItem.block, 20);
			// Every branch runs this same check, so whichever branch fires first reaches the loop.
			// Later switches skip it whenever func_192105_a returns true.
			if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
					|| !((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement")))
							.func_192105_a())
					&& entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Branch 3: ChangeableMultyToolSItem held and func_225608_bj_ false. The stack goes into
		// ChangeableMultiToolS and the next tick equips ChangeableMultiToolA, the S-to-A step.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ChangeableMultyToolSItem.block
				&& !entity.func_225608_bj_()) {
			(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74757_a("old",
					true);
			{
				// Branches 1 and 6 read ChangeableMultiToolS in their delayed tasks, so the S
				// stack stored here is the one they re-equip.
				ItemStack _setval = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChangeableMultiToolS = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Listener scheduled only after the capability field is set. Its run() reads
			// ChangeableMultiToolA, not the S field written just above.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks++;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// Same test as branch 2's task. Both branches that move to A share the stored
					// A stack.
					if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolA.func_77973_b() == ItemStack.field_190927_a
									.func_77973_b()) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ChangeableMultyToolAItem.block);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else {
						// A fresh tag read happens on every switch, so each switch reapplies
						// whatever tag the stack held at that tick carries.
						CompoundNBT _nbtTag = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77978_p();
						if (_nbtTag != null)
							(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolA.func_77982_d(_nbtTag.func_74737_b());
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = (entity
									.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolA;
							// func_190920_e(1) is applied to the stored stack as well, before it
							// is equipped.
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Unregistered after one run, like the other five listeners.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (1));
			// The same three calls with 20 follow the swap scheduling in this branch too.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultiToolPItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolSItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolAItem.block, 20);
			// The loop here runs only in the one branch this call matched.
			if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
					|| !((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement")))
							.func_192105_a())
					&& entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Branch 4: ChangeableMultyToolSItem held and func_225608_bj_ true. The stack goes into
		// ChangeableMultiToolS and the next tick equips the stored ChangeableMultiToolP, closing
		// the P, A, S loop.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ChangeableMultyToolSItem.block
				&& entity.func_225608_bj_()) {
			(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74757_a("old",
					true);
			{
				// syncPlayerVariables runs inside the lambda after the field is assigned, so the
				// sync call sees the new S stack.
				ItemStack _setval = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChangeableMultiToolS = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Again a one-tick task, started only after the capture above.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks++;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The fresh stack uses ChangeableMultiToolPItem.block, the item branches 1 and
					// 2 test for, so a fresh P stack lets the cycle start again.
					if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolP.func_77973_b() == ItemStack.field_190927_a
									.func_77973_b()) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ChangeableMultiToolPItem.block);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else {
						// As in the other tasks, the tag is read at this tick from the stack
						// func_184614_ca returns.
						CompoundNBT _nbtTag = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77978_p();
						if (_nbtTag != null)
							(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolP.func_77982_d(_nbtTag.func_74737_b());
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = (entity
									.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolP;
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Each click schedules its own listener. Two clicks before a server tick leave
					// two listeners registered, and each one runs and unregisters itself once.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (1));
			// Same three calls with 20, applied after the listener is scheduled.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultiToolPItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolSItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolAItem.block, 20);
			// The same advancement check and loop as in the other branches.
			if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
					|| !((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement")))
							.func_192105_a())
					&& entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Branch 5: ChangeableMultyToolAItem held and func_225608_bj_ false. The stack goes into
		// ChangeableMultiToolA and the next tick equips the stored ChangeableMultiToolP, closing
		// the P, S, A loop.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ChangeableMultyToolAItem.block
				&& !entity.func_225608_bj_()) {
			(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74757_a("old",
					true);
			{
				// Branches 2 and 3 read ChangeableMultiToolA, so the A stack stored here is the
				// one they re-equip.
				ItemStack _setval = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChangeableMultiToolA = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// One-tick task targeting the P field, as in branch 4.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks++;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// A matching field_190927_a item means there is no stored P stack to restore,
					// and a new ChangeableMultiToolPItem stack is used.
					if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolP.func_77973_b() == ItemStack.field_190927_a
									.func_77973_b()) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ChangeableMultiToolPItem.block);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else {
						CompoundNBT _nbtTag = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77978_p();
						if (_nbtTag != null)
							(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolP.func_77982_d(_nbtTag.func_74737_b());
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = (entity
									.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolP;
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (1));
			// Same three calls with 20.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultiToolPItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolSItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolAItem.block, 20);
			// Same advancement check and loop.
			if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
					|| !((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement")))
							.func_192105_a())
					&& entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Branch 6: ChangeableMultyToolAItem held and func_225608_bj_ true. The stack goes into
		// ChangeableMultiToolA and the next tick equips the stored ChangeableMultiToolS, the
		// A-to-S step of the reverse order.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ChangeableMultyToolAItem.block
				&& entity.func_225608_bj_()) {
			(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_196082_o().func_74757_a("old",
					true);
			{
				// Writes the A field, while the listener below reads ChangeableMultiToolS. Storing
				// and restoring always use different fields within a branch.
				ItemStack _setval = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ChangeableMultiToolA = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Last of the six one-tick tasks, built the same way as the others.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks++;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// When ChangeableMultiToolS holds field_190927_a's item, a new
					// ChangeableMultyToolSItem stack takes the place of a stored one.
					if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolS.func_77973_b() == ItemStack.field_190927_a
									.func_77973_b()) {
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = new ItemStack(ChangeableMultyToolSItem.block);
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					} else {
						// The tag read here is applied to the stored S stack with func_77982_d
						// before that stack is equipped.
						CompoundNBT _nbtTag = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77978_p();
						if (_nbtTag != null)
							(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolS.func_77982_d(_nbtTag.func_74737_b());
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = (entity
									.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).ChangeableMultiToolS;
							_setstack.func_190920_e(1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((PlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					// Ends this listener after its single run.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (1));
			// The same three calls with 20 close out the final branch.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultiToolPItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolSItem.block, 20);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(ChangeableMultyToolAItem.block, 20);
			// The last branch runs the same advancement check and loop; after it the method
			// returns.
			if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
					|| !((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement")))
							.func_192105_a())
					&& entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("galtabex:changeable_multi_tool_advancement"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a())
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
