/*
 * Equips a living entity, taken from a dependency map, with randomly enchanted armor and a held
 * item, then adds one more enchantment to what it carries. Each of the four armor positions and
 * the main hand first gets a base item, then runs a chain of nested 80% rolls. Every roll that
 * passes overwrites the slot with the next item in the chain, so the last roll passed decides what
 * stays. Players are written through their inventory's armor list by index and other living
 * entities through an equipment slot, and server players get their inventory's func_70296_d called
 * after every write. A separate 10% roll puts an unenchanted item in the off hand, and a last pass
 * adds Enchantments.field_190940_C at level 1 to the four armor stacks and the func_184614_ca
 * stack.
 */
package galtabex.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;

import galtabex.GaltabexMod;
import galtabex.item.ChangeableSwordItem;
import galtabex.item.VoidSwordItem;

/**
 * Holds no fields, so calls share no state and can run in any order; each call rebuilds the whole
 * loadout from scratch.
 */
public class EnchantedArmorProcedureProcedure {
	/**
	 * Reads only the "entity" key; any other entries in the map are ignored. The sections must
	 * keep this order, because the enchantment pass at the end reads back whatever the earlier
	 * sections left in each slot.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null and a missing key both end the call here, before anything is
		// equipped.
		if (dependencies.get("entity") == null) {
			// Only a missing key is logged, so a key that is present but holds null returns with
			// no warning.
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure EnchantedArmorProcedure!");
			return;
		}
		// The cast is unchecked: a value in the map that is not an Entity throws a
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Base boots-position item, placed before any roll so the slot is always filled for a
		// living entity; non-living entities skip every write in this method.
		if (entity instanceof LivingEntity) {
			// For a player, index 0 of the inventory's armor list is written directly; the else
			// branch below reaches the same position through EquipmentSlotType.FEET.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151021_T), (int) 30, (boolean) true));
			else
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151021_T), (int) 30, (boolean) true));
			// Runs after each write for a server player only, so the inventory call follows every
			// single change rather than once at the end.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		// The random rolls run even when the entity is not living, but they change nothing then.
		// Math.random() lies in [0, 1), so each test passes about 80% of the time.
		if (Math.random() <= 0.8) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151151_aj), (int) 30, (boolean) true));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151151_aj), (int) 30, (boolean) true));
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// Each deeper roll is reached only if all the outer ones passed, so the k-th item in a
			// chain survives with chance 0.8^(k-1) × 0.2. For example, the second item stays with
			// 0.8 × 0.2 = 0.16.
			if (Math.random() <= 0.8) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151029_X), (int) 30, (boolean) true));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151029_X), (int) 30, (boolean) true));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (Math.random() <= 0.8) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151167_ab), (int) 30, (boolean) true));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151167_ab), (int) 30, (boolean) true));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					if (Math.random() <= 0.8) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151175_af), (int) 30, (boolean) true));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
										EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151175_af), (int) 30, (boolean) true));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// The innermost feet item needs all five rolls to pass: 0.8^5 ≈ 0.33. The
						// base item stays only when the first roll fails, 0.2 of the time.
						if (Math.random() <= 0.8) {
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_234766_lv_), (int) 30, (boolean) true));
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_234766_lv_), (int) 30, (boolean) true));
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
				}
			}
		}
		// Same pattern for index 1 of the armor list, paired with EquipmentSlotType.LEGS for
		// non-players: base item, then five nested 80% upgrades.
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151026_S), (int) 30, (boolean) true));
			else
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151026_S), (int) 30, (boolean) true));
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		// An item replaced by a later roll is thrown away together with its enchantments, since
		// each stage builds a brand-new stack.
		if (Math.random() <= 0.8) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151149_ai), (int) 30, (boolean) true));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151149_ai), (int) 30, (boolean) true));
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (Math.random() <= 0.8) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151022_W), (int) 30, (boolean) true));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151022_W), (int) 30, (boolean) true));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (Math.random() <= 0.8) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151165_aa), (int) 30, (boolean) true));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151165_aa), (int) 30, (boolean) true));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					if (Math.random() <= 0.8) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151173_ae), (int) 30, (boolean) true));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS,
										EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151173_ae), (int) 30, (boolean) true));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Deepest legs stage; reached with chance 0.8^5 ≈ 0.33, like the other
						// armor chains.
						if (Math.random() <= 0.8) {
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_234765_lu_), (int) 30, (boolean) true));
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_234765_lu_), (int) 30, (boolean) true));
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
				}
			}
		}
		// Index 2 of the armor list pairs with EquipmentSlotType.CHEST; the chest chain has the
		// same six-item shape as the two before it.
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151027_R), (int) 30, (boolean) true));
			else
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151027_R), (int) 30, (boolean) true));
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		// Every stage creates its own new Random for EnchantmentHelper, passing the number 30 and
		// true, so the stages share no random sequence.
		if (Math.random() <= 0.8) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151171_ah), (int) 30, (boolean) true));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151171_ah), (int) 30, (boolean) true));
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (Math.random() <= 0.8) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151023_V), (int) 30, (boolean) true));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151023_V), (int) 30, (boolean) true));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (Math.random() <= 0.8) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151030_Z), (int) 30, (boolean) true));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151030_Z), (int) 30, (boolean) true));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					if (Math.random() <= 0.8) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151163_ad), (int) 30, (boolean) true));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151163_ad), (int) 30, (boolean) true));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Innermost chest stage, chance 0.8^5 ≈ 0.33.
						if (Math.random() <= 0.8) {
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_234764_lt_), (int) 30, (boolean) true));
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_234764_lt_), (int) 30, (boolean) true));
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
				}
			}
		}
		// Index 3 of the armor list pairs with EquipmentSlotType.HEAD, finishing the four armor
		// positions, indexes 0 to 3.
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151024_Q), (int) 30, (boolean) true));
			else
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151024_Q), (int) 30, (boolean) true));
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		// Same six-stage chain for the head position.
		if (Math.random() <= 0.8) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151169_ag), (int) 30, (boolean) true));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151169_ag), (int) 30, (boolean) true));
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (Math.random() <= 0.8) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151020_U), (int) 30, (boolean) true));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151020_U), (int) 30, (boolean) true));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (Math.random() <= 0.8) {
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151028_Y), (int) 30, (boolean) true));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151028_Y), (int) 30, (boolean) true));
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
					if (Math.random() <= 0.8) {
						if (entity instanceof LivingEntity) {
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151161_ac), (int) 30, (boolean) true));
							else
								((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151161_ac), (int) 30, (boolean) true));
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Innermost head stage, chance 0.8^5 ≈ 0.33.
						if (Math.random() <= 0.8) {
							if (entity instanceof LivingEntity) {
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_234763_ls_), (int) 30, (boolean) true));
								else
									((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_234763_ls_), (int) 30, (boolean) true));
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
					}
				}
			}
		}
		// The main hand is set through func_184611_a for players and non-players alike, so there
		// is no index branch here, unlike the armor sections.
		if (entity instanceof LivingEntity) {
			{
				// The base main-hand item is enchanted the same way as the armor: a new Random,
				// the number 30 and true.
				ItemStack _setstack = EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151041_m), (int) 30, (boolean) true);
				// Each held-item stack gets func_190920_e with 1 before it is placed; the off-hand
				// stack below gets the same call.
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// The server player's inventory call still follows, even though the write went
				// through the hand setter.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// The main-hand chain is longer than the armor chains: seven nested rolls over eight
		// items, so the deepest is reached with chance 0.8^7 ≈ 0.21.
		if (Math.random() <= 0.8) {
			if (entity instanceof LivingEntity) {
				{
					ItemStack _setstack = EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151052_q), (int) 30, (boolean) true);
					_setstack.func_190920_e((int) 1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			if (Math.random() <= 0.8) {
				if (entity instanceof LivingEntity) {
					{
						ItemStack _setstack = EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151010_B), (int) 30, (boolean) true);
						_setstack.func_190920_e((int) 1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
				if (Math.random() <= 0.8) {
					if (entity instanceof LivingEntity) {
						{
							ItemStack _setstack = EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151040_l), (int) 30, (boolean) true);
							_setstack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (Math.random() <= 0.8) {
						if (entity instanceof LivingEntity) {
							{
								ItemStack _setstack = EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_151048_u), (int) 30, (boolean) true);
								_setstack.func_190920_e((int) 1);
								((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
								if (entity instanceof ServerPlayerEntity)
									((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
							}
						}
						if (Math.random() <= 0.8) {
							if (entity instanceof LivingEntity) {
								{
									ItemStack _setstack = EnchantmentHelper.func_77504_a(new Random(), new ItemStack(Items.field_234754_kI_), (int) 30, (boolean) true);
									_setstack.func_190920_e((int) 1);
									((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
									if (entity instanceof ServerPlayerEntity)
										((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
								}
							}
							// The last two stages use this mod's own items,
							// ChangeableSwordItem.block and then VoidSwordItem.block, in place of
							// Items fields.
							if (Math.random() <= 0.8) {
								if (entity instanceof LivingEntity) {
									{
										ItemStack _setstack = EnchantmentHelper.func_77504_a(new Random(), new ItemStack(ChangeableSwordItem.block), (int) 30, (boolean) true);
										_setstack.func_190920_e((int) 1);
										((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
										if (entity instanceof ServerPlayerEntity)
											((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
									}
								}
								// The deepest stage needs all seven rolls to pass: 0.8^7 ≈ 0.21.
								// The base main-hand item stays with chance 0.2.
								if (Math.random() <= 0.8) {
									if (entity instanceof LivingEntity) {
										{
											ItemStack _setstack = EnchantmentHelper.func_77504_a(new Random(), new ItemStack(VoidSwordItem.block), (int) 30, (boolean) true);
											_setstack.func_190920_e((int) 1);
											((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
											if (entity instanceof ServerPlayerEntity)
												((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// An independent 10% roll, not nested in any chain; when it fails, the off hand is left as
		// it was.
		if (Math.random() <= 0.1) {
			if (entity instanceof LivingEntity) {
				{
					// Unlike every other stack here, the off-hand item is not passed through
					// EnchantmentHelper.
					ItemStack _setstack = new ItemStack(Items.field_190929_cY);
					_setstack.func_190920_e((int) 1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// This last pass reads each slot back, so it acts on whichever item the rolls left there.
		// A non-living entity is handed ItemStack.field_190927_a, and a stack for which
		// func_190926_b returns true is skipped.
		if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_190926_b())
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77966_a(Enchantments.field_190940_C, (int) 1);
		// The same level-1 enchantment goes on the legs stack, if that stack is not skipped.
		if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_190926_b())
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77966_a(Enchantments.field_190940_C, (int) 1);
		// The same for the chest stack.
		if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_190926_b())
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77966_a(Enchantments.field_190940_C, (int) 1);
		// The same for the head stack.
		if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_190926_b())
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77966_a(Enchantments.field_190940_C, (int) 1);
		// The held stack is read through func_184614_ca and gets the same enchantment; the
		// off-hand item never gets it.
		if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190926_b())
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_190940_C, (int) 1);
	}
}
