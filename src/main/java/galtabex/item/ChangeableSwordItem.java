/*
 * Registers a sword under the id changeable_sword whose anonymous SwordItem subclass overrides
 * func_77644_a. The base behaviour runs first, then the two entities it receives are packed into a
 * fresh map and handed to ChangeableSwordProcedureProcedure.executeProcedure. The base result is
 * returned unchanged. The tier returns fixed numbers and takes its Ingredient from a
 * ChangeableGemItem.block stack.
 */
package galtabex.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;
import galtabex.procedures.ChangeableSwordProcedureProcedure;

@GaltabexModElements.ModElement.Tag
public class ChangeableSwordItem extends GaltabexModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as galtabex:changeable_sword.
	 */
	@ObjectHolder("galtabex:changeable_sword")
	public static final Item block = null;
	public ChangeableSwordItem(GaltabexModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1024;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 11f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ChangeableGemItem.block));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The super result is captured before the procedure runs, so the procedure cannot
				// alter the value this method returns.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// A new map is built on each call, so no state is shared between calls; the values
				// travel under the string keys entity and sourceentity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				ChangeableSwordProcedureProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("changeable_sword"));
	}
}
