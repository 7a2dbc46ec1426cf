/*
 * Runs at the end of each player tick and rewards wearing the MagicCrystalArmorItem set while no
 * DamnedPotionEffect.potion effect is active. GlobalTrigger packs the player's position, world,
 * entity and event into a map and passes it to executeProcedure, which reads only "entity". With
 * body, legs and boots worn, a matching helmet adds Effects.field_76439_r, completes
 * magic_crystal_armor_advancement and adds Effects.field_76422_e while a tool is held. A
 * CrystalGolemTrophyBlock item on the head adds Effects.field_76429_m instead.
 */
package galtabex.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import galtabex.GaltabexMod;
import galtabex.block.CrystalGolemTrophyBlock;
import galtabex.item.MagicCrystalArmorItem;
import galtabex.potion.DamnedPotionEffect;

public class MagicCrystalArmorProcedureProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both the START and END phases; filtering on END keeps the
			// procedure to one run per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// The keys match the names executeProcedure looks up; only "entity" is read there.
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		// From GlobalTrigger the entity is event.player, so this guard only matters for callers
		// that pass a map without it.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure MagicCrystalArmorProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous check walks the active effects from func_70651_bq and stops at the first
		// whose func_188419_a is DamnedPotionEffect.potion. Any such effect blocks every reward
		// below. The helmet is not part of this test because it chooses between the two head
		// branches.
		if ((!(new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == DamnedPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == MagicCrystalArmorItem.body)
						&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == MagicCrystalArmorItem.legs)
								&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)
										.func_77973_b() == MagicCrystalArmorItem.boots))))) {
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
					.func_77973_b() == MagicCrystalArmorItem.helmet)) {
				// The effect is given again every tick with 201 ticks, so its remaining time is
				// reset to 201 for as long as the set stays on.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 201, (int) 0, (false), (false)));
				// Grant every remaining criterion of the armor advancement
				if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
						|| !((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("galtabex:magic_crystal_armor_advancement")))
								.func_192105_a())
						&& entity instanceof ServerPlayerEntity) {
				    // The condition above reduces to a ServerPlayerEntity whose world is not a
				    // ServerWorld or whose progress is not func_192105_a. The advancement is
				    // looked up again, and func_192105_a is checked again before each criterion
				    // from func_192107_d is passed to func_192750_a.
				    Advancement _adv = ((ServerPlayerEntity)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("galtabex:magic_crystal_armor_advancement"));
				        AdvancementProgress _ap = ((ServerPlayerEntity)entity).func_192039_O().func_192747_a(_adv);
				        if (!_ap.func_192105_a()) {
				            for(String criteria : _ap.func_192107_d())
				                ((ServerPlayerEntity)entity).func_192039_O().func_192750_a(_adv, criteria);
				        }
				}
				// Any main-hand item from func_184614_ca that is a PickaxeItem, AxeItem,
				// ShovelItem or HoeItem qualifies; the 20-tick effect at amplifier 1 is given
				// again on every tick.
				if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof PickaxeItem || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof ShovelItem
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof HoeItem))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 20, (int) 1, (false), (false)));
				}
			} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)
					.func_77973_b() == CrystalGolemTrophyBlock.block.func_199767_j()) {
				// This branch runs only when the helmet is not MagicCrystalArmorItem.helmet. Any
				// other head item gives nothing, and neither the advancement nor the tool effect
				// applies.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 20, (int) 1, (false), (false)));
			}
		}
	}
}
