/*
 * Runs once per player at the end of each player tick and applies the mod's per-player rules, all
 * driven by the capability record read through GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY.
 * GlobalTrigger packs the player, its world and its position into a dependency map and hands it to
 * executeProcedure. That method validates the map, then runs independent if-blocks in order: magic
 * effects when AnimalType is not 0, removal of fox and wolf armor pieces from the inventory when
 * it is 0, and a forced full fox set (1) or wolf set (2). Timers and accumulated damage for the
 * water and fire rules live in the entity's persistent data under watermagic, watermagic2,
 * firemagic and firemagic2, so they carry across ticks and are shared between branches.
 */
package galtabex.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import galtabex.GaltabexMod;
import galtabex.GaltabexModVariables;
import galtabex.item.FoxArmorItem;
import galtabex.item.WolfArmorItem;
import galtabex.potion.PurificationPotionEffect;

public class PlayerProcedureProcedure {
	/**
	 * Expects the keys world, x, y, z and entity. Each value is read from the map again at each
	 * use rather than cached. The capability record is fetched anew for every flag test, and a
	 * fresh PlayerVariables stands in when the entity has none.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key that is present with a null value
		// returns without logging. In both cases nothing below runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GaltabexMod.LOGGER.warn("Failed to load dependency world for procedure PlayerProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GaltabexMod.LOGGER.warn("Failed to load dependency x for procedure PlayerProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GaltabexMod.LOGGER.warn("Failed to load dependency y for procedure PlayerProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GaltabexMod.LOGGER.warn("Failed to load dependency z for procedure PlayerProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is unboxed and widened, and anything else is cast to Double, so a
		// Float value would throw ClassCastException here. GlobalTrigger always passes Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Everything in this block needs a non-zero AnimalType. Values other than 1 and 2 still
		// get these magic rules, but no armor set is forced on them below.
		if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GaltabexModVariables.PlayerVariables())).AnimalType != 0) {
			if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GaltabexModVariables.PlayerVariables())).VoidMagic) {
				// Tests the block one below the entity's own position, not the x, y, z
				// dependencies. BlockPos floors the doubles, so standing at y 64.5 tests y 63.
				if ((world.func_180495_p(new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_() - 1,
						entity.func_226281_cx_()))).func_177230_c() == Blocks.field_201940_ji) {
					// Duration 1 with amplifier 1 is reapplied on every tick the condition holds,
					// so the effect lapses almost at once after the player leaves that block.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_188424_y, (int) 1, (int) 1, (false), (false)));
					}
				}
			}
			// Water rules apply only to players whose game mode reads SURVIVAL or ADVENTURE. For
			// any other entity type both checks return false.
			if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GaltabexModVariables.PlayerVariables())).WaterMagic
					&& ((new Object() {
						// On the server the mode comes from the server player's field_71134_c.
						// When field_70170_p.func_201670_d() is true, it is instead looked up in
						// the client connection's player list by profile id. A player absent from
						// that list counts as not matching.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayerEntity)
								return ((ServerPlayerEntity) _ent).field_71134_c
										.func_73081_b() == GameType.SURVIVAL;
							else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
								NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
										.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH()
												.getId());
								return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
							}
							return false;
						}
					}.checkGamemode(entity))
							|| (new Object() {
								// Same lookup as the check above, compared against ADVENTURE
								// instead of SURVIVAL.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayerEntity)
										return ((ServerPlayerEntity) _ent).field_71134_c
												.func_73081_b() == GameType.ADVENTURE;
									else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
										NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
												.func_175102_a(
														((AbstractClientPlayerEntity) _ent).func_146103_bH()
																.getId());
										return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
									}
									return false;
								}
							}.checkGamemode(entity)))) {
				if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GaltabexModVariables.PlayerVariables())).WaterMagic) {
					// Helmet gets the enchantment only while in water
					if (entity.func_203008_ap()) {
						// Adds Enchantments.field_185299_g at level 1 only when the head stack has
						// none of it and is not empty. An existing higher level is left as it is,
						// and repeated ticks do not add it again.
						if ((EnchantmentHelper.func_77506_a(Enchantments.field_185299_g,
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
										: ItemStack.field_190927_a))) == 0
								&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_190926_b()) {
							(entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
									: ItemStack.field_190927_a).func_77966_a(Enchantments.field_185299_g, 1);
						}
					} else {
						// When func_203008_ap is false, the enchantment is stripped at any level,
						// even one the helmet already had. This is done by writing the whole
						// reduced enchantment map back onto the head stack.
						Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(((entity instanceof LivingEntity
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
								: ItemStack.field_190927_a)));
						if (_enchantments.containsKey(Enchantments.field_185299_g)) {
							_enchantments.remove(Enchantments.field_185299_g);
							EnchantmentHelper.func_82782_a(_enchantments,
									(entity instanceof LivingEntity
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
											: ItemStack.field_190927_a));
						}
					}
				}
				// The drain branch runs when func_203008_ap is false and the entity lacks
				// Effects.field_76427_o. In every other case the else branch refills instead.
				if ((!entity.func_203008_ap()) && !(new Object() {
					// Scans the active effects for Effects.field_76427_o. A non-living entity
					// always reports false.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_76427_o)
									return true;
							}
						}
						return false;
					}
				}.check(entity))) {
					// Out of water: air drains and damage grows once it runs out
					if (!(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new GaltabexModVariables.PlayerVariables())).FireMagic) {
						// Lowers the func_70086_ai value by 5 per tick, so from 300 it reaches 0
						// after 60 ticks. Players that also have FireMagic skip this whole drain,
						// and neither counter moves for them.
						entity.func_70050_g(entity.func_70086_ai() - 5);
						if (entity.func_70086_ai() <= 0) {
							// Counts ticks spent at or below zero. Every 20th such tick resets the
							// counter, raises watermagic2 by 0.5 and deals it as damage. The hits
							// are therefore 0.5, 1.0, 1.5 and so on, one every 20 ticks.
							entity.getPersistentData().func_74780_a("watermagic", (entity.getPersistentData().func_74769_h("watermagic") + 1));
							// Exact equality works because the counter only moves in whole steps
							// up from 0.
							if (entity.getPersistentData().func_74769_h("watermagic") == 20) {
								entity.getPersistentData().func_74780_a("watermagic", 0);
								entity.getPersistentData().func_74780_a("watermagic2",
										(entity.getPersistentData().func_74769_h("watermagic2") + 0.5));
								entity.func_70097_a(DamageSource.field_76377_j,
										(float) (entity.getPersistentData().func_74769_h("watermagic2")));
								// The sound plays only if the entity is still alive after the hit;
								// a non-living entity yields -1 and never gets it. The command
								// runs only on a ServerWorld, from a source at the dependency
								// coordinates with permission level 4. There @p picks the player
								// nearest that point.
								if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
									if (world instanceof ServerWorld) {
										((World) world).func_73046_m().func_195571_aL().func_197059_a(
												new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
														Vector2f.field_189974_a, (ServerWorld) world, 4, "",
														new StringTextComponent(""), ((World) world).func_73046_m(), null)
														.func_197031_a(),
												("playsound minecraft:entity.tropical_fish.hurt ambient @p"));
									}
								}
							}
						} else {
							// Once the value is above zero again, both counters reset, so the next
							// dry spell starts again from 0.5 damage.
							entity.getPersistentData().func_74780_a("watermagic", 0);
							entity.getPersistentData().func_74780_a("watermagic2", 0);
						}
					}
				} else {
					// Two 20-tick effects are renewed on every tick. The value rises by 1 per tick
					// but only while it is below 280 (300 - 20), so it stops at 280, and a value
					// already above 280 is left alone.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_205136_C, (int) 20, (int) 0, (false), (false)));
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 20, (int) 2, (false), (false)));
					}
					if (entity.func_70086_ai() < 300 - 20) {
						entity.func_70050_g(entity.func_70086_ai() + 1);
					}
				}
			}
			// The 21-tick duration is renewed on every tick, so the effect does not run out while
			// ShieldMagic is set. No game-mode check applies here.
			if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GaltabexModVariables.PlayerVariables())).ShieldMagic) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(PurificationPotionEffect.potion, (int) 21, (int) 0, (false), (false)));
				}
			}
			// Fire rules use the same SURVIVAL or ADVENTURE gate as the water rules.
			if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new GaltabexModVariables.PlayerVariables())).FireMagic
					&& ((new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayerEntity)
								return ((ServerPlayerEntity) _ent).field_71134_c
										.func_73081_b() == GameType.SURVIVAL;
							else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
								NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
										.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH()
												.getId());
								return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
							}
							return false;
						}
					}.checkGamemode(entity))
							|| (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayerEntity)
										return ((ServerPlayerEntity) _ent).field_71134_c
												.func_73081_b() == GameType.ADVENTURE;
									else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
										NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
												.func_175102_a(
														((AbstractClientPlayerEntity) _ent).func_146103_bH()
																.getId());
										return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
									}
									return false;
								}
							}.checkGamemode(entity)))) {
				// Effects.field_76426_n is renewed for 20 ticks on every tick this block runs.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 20, (int) 0, (false), (false)));
				}
				// When func_203008_ap holds, damage builds through one of three paths. Otherwise
				// the stored damage decays.
				if (entity.func_203008_ap()) {
					if (new Object() {
						// Same effect scan as the earlier check.
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76427_o)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
						// With Effects.field_76427_o active, the counter only advances on ticks
						// where func_70086_ai is at or below 0. The test for 10 below still runs
						// on every tick.
						if (entity.func_70086_ai() <= 0) {
							entity.getPersistentData().func_74780_a("firemagic",
									(entity.getPersistentData().func_74769_h("firemagic") + 1));
						}
						// Every 10th counted tick raises firemagic2 by 0.5 and deals it as damage,
						// then plays the extinguish sound under the same alive and ServerWorld
						// conditions as the water path.
						if (entity.getPersistentData().func_74769_h("firemagic") == 10) {
							entity.getPersistentData().func_74780_a("firemagic", 0);
							entity.getPersistentData().func_74780_a("firemagic2",
									(entity.getPersistentData().func_74769_h("firemagic2") + 0.5));
							entity.func_70097_a(DamageSource.field_76377_j,
									(float) (entity.getPersistentData().func_74769_h("firemagic2")));
							if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
								if (world instanceof ServerWorld) {
									((World) world).func_73046_m().func_195571_aL().func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""),
													((World) world).func_73046_m(), null).func_197031_a(),
											("playsound minecraft:entity.generic.extinguish_fire ambient @p"));
								}
							}
						}
						// Lowers the value by 1 per tick only while func_203005_aq holds. This
						// lets it run down toward zero, after which the ticks start counting
						// above.
						if (entity.func_203005_aq()) {
							entity.func_70050_g(entity.func_70086_ai() - 1);
						}
					} else {
						// Without Effects.field_76427_o and with func_203005_aq true, damage
						// builds on every tick unless WaterMagic is also set. WaterMagic cancels
						// this path entirely.
						if (entity.func_203005_aq()) {
							if (!(entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new GaltabexModVariables.PlayerVariables())).WaterMagic) {
								entity.getPersistentData().func_74780_a("firemagic",
										(entity.getPersistentData().func_74769_h("firemagic") + 1));
								if (entity.getPersistentData().func_74769_h("firemagic") == 10) {
									entity.getPersistentData().func_74780_a("firemagic", 0);
									entity.getPersistentData().func_74780_a("firemagic2",
											(entity.getPersistentData().func_74769_h("firemagic2") + 0.5));
									entity.func_70097_a(DamageSource.field_76377_j,
											(float) (entity.getPersistentData().func_74769_h("firemagic2")));
									if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
										if (world instanceof ServerWorld) {
											((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(
													ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""),
													((World) world).func_73046_m(), null).func_197031_a(),
													("playsound minecraft:entity.generic.extinguish_fire ambient @p"));
										}
									}
								}
							}
						} else {
							// When func_203008_ap holds but func_203005_aq does not, every tick
							// counts. Each burst adds only 0.1, giving hits of about 0.1, 0.2, 0.3
							// every 10 ticks. Because firemagic2 is shared with the 0.5 paths,
							// moving between paths keeps the total built up so far.
							entity.getPersistentData().func_74780_a("firemagic", (entity.getPersistentData().func_74769_h("firemagic") + 1));
							if (entity.getPersistentData().func_74769_h("firemagic") == 10) {
								entity.getPersistentData().func_74780_a("firemagic", 0);
								entity.getPersistentData().func_74780_a("firemagic2",
										(entity.getPersistentData().func_74769_h("firemagic2") + 0.1));
								entity.func_70097_a(DamageSource.field_76377_j,
										(float) (entity.getPersistentData().func_74769_h("firemagic2")));
								if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
									if (world instanceof ServerWorld) {
										((World) world).func_73046_m().func_195571_aL().func_197059_a(
												new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
														Vector2f.field_189974_a, (ServerWorld) world, 4, "",
														new StringTextComponent(""), ((World) world).func_73046_m(), null)
														.func_197031_a(),
												("playsound minecraft:entity.generic.extinguish_fire ambient @p"));
									}
								}
							}
						}
					}
				} else {
					// Out of water the accumulated damage slowly decays
					if (!(new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76427_o)
										return true;
								}
							}
							return false;
						}
					}.check(entity))) {
						// Decays by 0.01 per tick while the value is positive and the entity lacks
						// Effects.field_76427_o, so a stored 0.5 takes about 50 ticks to clear.
						// The firemagic counter is not reset here, so a later burst can arrive in
						// fewer than 10 ticks.
						if ((entity.getPersistentData().func_74769_h("firemagic2")) > 0) {
							entity.getPersistentData().func_74780_a("firemagic2",
									(entity.getPersistentData().func_74769_h("firemagic2") - 0.01));
						}
					}
				}
			}
		}
		// With AnimalType 0, each fox or wolf armor piece found in the player's inventory
		// (field_71071_by) is removed. Each removal call passes a count of 1.
		if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GaltabexModVariables.PlayerVariables())).AnimalType == 0) {
			if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxArmorItem.helmet)))
					&& entity instanceof PlayerEntity) {
				// The predicate compares items only, so enchantments or damage on a stack do not
				// stop it matching. The crafting inventory from field_71069_bz is passed along as
				// well.
				ItemStack _stktoremove = new ItemStack(FoxArmorItem.helmet);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						(p) -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxArmorItem.body)))
					&& entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(FoxArmorItem.body);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						(p) -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxArmorItem.legs)))
					&& entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(FoxArmorItem.legs);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						(p) -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FoxArmorItem.boots)))
					&& entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(FoxArmorItem.boots);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						(p) -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
					.func_70431_c(new ItemStack(WolfArmorItem.helmet))) && entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(WolfArmorItem.helmet);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						(p) -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WolfArmorItem.body)))
					&& entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(WolfArmorItem.body);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						(p) -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WolfArmorItem.legs)))
					&& entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(WolfArmorItem.legs);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						(p) -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (((entity instanceof PlayerEntity)
					&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WolfArmorItem.boots)))
					&& entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(WolfArmorItem.boots);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						(p) -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// If any one of the four slots lacks its fox piece, all four slots get fresh stacks.
		// Pieces already in place are replaced too and lose any enchantment or damage. Non-living
		// entities read the empty fallback, but nothing is written to them.
		if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GaltabexModVariables.PlayerVariables())).AnimalType == 1) {
			if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a))
					.func_77973_b() != FoxArmorItem.helmet
					|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a)).func_77973_b() != FoxArmorItem.body
					|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a)).func_77973_b() != FoxArmorItem.legs
					|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
							: ItemStack.field_190927_a)).func_77973_b() != FoxArmorItem.boots)) {
				if (entity instanceof LivingEntity) {
					// For players the armor list is indexed 3 for head, 2 for chest, 1 for legs
					// and 0 for feet. This matches the EquipmentSlotType used for other living
					// entities.
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3,
								(new ItemStack(FoxArmorItem.helmet)));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD,
								(new ItemStack(FoxArmorItem.helmet)));
					}
					// Called on server players after each slot write, so it runs once per slot.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2,
								(new ItemStack(FoxArmorItem.body)));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST,
								(new ItemStack(FoxArmorItem.body)));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1,
								(new ItemStack(FoxArmorItem.legs)));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS,
								(new ItemStack(FoxArmorItem.legs)));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0,
								(new ItemStack(FoxArmorItem.boots)));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								(new ItemStack(FoxArmorItem.boots)));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		// Works like the fox block but enforces the wolf set. With AnimalType 2, fox pieces
		// elsewhere in the inventory are left alone, because removal only happens for AnimalType
		// 0.
		if ((entity.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new GaltabexModVariables.PlayerVariables())).AnimalType == 2) {
			if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a))
					.func_77973_b() != WolfArmorItem.helmet
					|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
							: ItemStack.field_190927_a)).func_77973_b() != WolfArmorItem.body
					|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
							: ItemStack.field_190927_a)).func_77973_b() != WolfArmorItem.legs
					|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
							: ItemStack.field_190927_a)).func_77973_b() != WolfArmorItem.boots)) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3,
								(new ItemStack(WolfArmorItem.helmet)));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD,
								(new ItemStack(WolfArmorItem.helmet)));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2,
								(new ItemStack(WolfArmorItem.body)));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST,
								(new ItemStack(WolfArmorItem.body)));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1,
								(new ItemStack(WolfArmorItem.legs)));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS,
								(new ItemStack(WolfArmorItem.legs)));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0,
								(new ItemStack(WolfArmorItem.boots)));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
								(new ItemStack(WolfArmorItem.boots)));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so the procedure runs once per player tick, after
			// that tick's own updates. It runs on whichever side posts the event, and the
			// ServerWorld checks keep the sound commands on the server.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The coordinates go in as boxed Double, which executeProcedure casts
					// directly. The Integer branch there is never taken for this caller.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					executeProcedure($_dependencies);
				}
			}
		}
	}
}
