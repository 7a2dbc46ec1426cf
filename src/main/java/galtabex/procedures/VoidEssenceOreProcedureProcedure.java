/*
 * Reacts to each entity that joins a world. The nested subscriber puts the entity and its context
 * into a dependency map and passes it to executeProcedure. That method acts on item entities whose
 * stack holds one of six void items: the ore's block item, the essence, and the sword, pickaxe,
 * shovel and axe. For the ore item and the essence it also adds one enchantment at level 1 when
 * the stack lacks it. For any of the six it then calls a boolean setter on the entity with true.
 */
package galtabex.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import galtabex.GaltabexMod;
import galtabex.block.VoidEssenceOreBlock;
import galtabex.item.VoidAxeItem;
import galtabex.item.VoidEssenceItem;
import galtabex.item.VoidPickaxeItem;
import galtabex.item.VoidShovelItem;
import galtabex.item.VoidSwordItem;

public class VoidEssenceOreProcedureProcedure {
	/**
	 * The annotation registers the static handlers on the Forge event bus, so onEntitySpawned runs
	 * for each entity joining any world.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySpawned(EntityJoinWorldEvent event) {
			Entity entity = event.getEntity();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			World world = event.getWorld();
			// executeProcedure reads these entries by their string keys, so a misspelt key makes
			// the lookup return null.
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity stops the procedure. The warning is logged only when the key is absent
		// altogether, so a key mapped to null returns without a message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GaltabexMod.LOGGER.warn("Failed to load dependency entity for procedure VoidEssenceOreProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each anonymous entityToItem helper returns the item entity's stack, or the shared
		// default stack for any other entity. A new helper is built for every comparison, so the
		// stack is fetched again each time.
		if ((new Object() {
			public ItemStack entityToItem(Entity _ent) {
				if (_ent instanceof ItemEntity)
					return ((ItemEntity) _ent).func_92059_d();
				return ItemStack.field_190927_a;
			}
		}.entityToItem(entity)).func_77973_b() == VoidEssenceOreBlock.block.func_199767_j()
				|| (new Object() {
					public ItemStack entityToItem(Entity _ent) {
						if (_ent instanceof ItemEntity)
							return ((ItemEntity) _ent).func_92059_d();
						return ItemStack.field_190927_a;
					}
				}.entityToItem(entity)).func_77973_b() == VoidEssenceItem.block
				|| (new Object() {
					public ItemStack entityToItem(Entity _ent) {
						if (_ent instanceof ItemEntity)
							return ((ItemEntity) _ent).func_92059_d();
						return ItemStack.field_190927_a;
					}
				}.entityToItem(entity)).func_77973_b() == VoidSwordItem.block
				|| (new Object() {
					public ItemStack entityToItem(Entity _ent) {
						if (_ent instanceof ItemEntity)
							return ((ItemEntity) _ent).func_92059_d();
						return ItemStack.field_190927_a;
					}
				}.entityToItem(entity)).func_77973_b() == VoidPickaxeItem.block
				|| (new Object() {
					public ItemStack entityToItem(Entity _ent) {
						if (_ent instanceof ItemEntity)
							return ((ItemEntity) _ent).func_92059_d();
						return ItemStack.field_190927_a;
					}
				}.entityToItem(entity)).func_77973_b() == VoidShovelItem.block
				|| (new Object() {
					public ItemStack entityToItem(Entity _ent) {
						if (_ent instanceof ItemEntity)
							return ((ItemEntity) _ent).func_92059_d();
						return ItemStack.field_190927_a;
					}
				}.entityToItem(entity)).func_77973_b() == VoidAxeItem.block) {
			// Only the ore's block item and the essence get the enchantment, and only while the
			// helper reports level 0 for it. A stack that already carries it keeps its level and
			// is not reset to 1.
			if (((new Object() {
				public ItemStack entityToItem(Entity _ent) {
					if (_ent instanceof ItemEntity)
						return ((ItemEntity) _ent).func_92059_d();
					return ItemStack.field_190927_a;
				}
			}.entityToItem(entity)).func_77973_b() == VoidEssenceOreBlock.block.func_199767_j()
					|| (new Object() {
						public ItemStack entityToItem(Entity _ent) {
							if (_ent instanceof ItemEntity)
								return ((ItemEntity) _ent).func_92059_d();
							return ItemStack.field_190927_a;
						}
					}.entityToItem(entity)).func_77973_b() == VoidEssenceItem.block)
					&& EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, (new Object() {
						public ItemStack entityToItem(Entity _ent) {
							if (_ent instanceof ItemEntity)
								return ((ItemEntity) _ent).func_92059_d();
							return ItemStack.field_190927_a;
						}
					}.entityToItem(entity))) == (int) 0) {
				{
					ItemStack _stkobj = new Object() {
						public ItemStack entityToItem(Entity _ent) {
							if (_ent instanceof ItemEntity)
								return ((ItemEntity) _ent).func_92059_d();
							return ItemStack.field_190927_a;
						}
					}.entityToItem(entity);
					// After this write the level check returns 1, so a later join skips this block
					// and adds no second entry.
					_stkobj.func_77966_a(Enchantments.field_190940_C, (int) 1);
				}
			}
			// Item entities are not LivingEntity, so for them the setter always runs with true.
			// The getter check matters only for living entities, where the setter runs just while
			// the getter returns false.
			if (!(entity instanceof LivingEntity) || (entity.func_189652_ae() == false))
				entity.func_189654_d((true));
		}
	}
}
