/*
 * Registers an axe under the id fire_axe whose anonymous AxeItem subclass overrides func_77622_d
 * to run the base behaviour and then pass the affected stack to
 * FireToolsProcedureProcedure.executeProcedure. The tier returns fixed numbers with an empty
 * Ingredient, and the item is placed in the mod tab with func_234689_a_ applied.
 */
package galtabex.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;
import galtabex.procedures.FireToolsProcedureProcedure;

@GaltabexModElements.ModElement.Tag
public class FireAxeItem extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:fire_axe")
	public static final Item block = null;
	public FireAxeItem(GaltabexModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2048;
			}

			public float func_200928_b() {
				return 110f;
			}

			public float func_200929_c() {
				return 32f;
			}

			public int func_200925_d() {
				return 7;
			}

			public int func_200927_e() {
				return 25;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77622_d(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base method runs before the procedure, so the procedure sees the stack after
				// the base behaviour has finished.
				super.func_77622_d(itemstack, world, entity);
				// Only the stack goes into the fresh map, under the key itemstack; the world and
				// player arguments are not passed on.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				FireToolsProcedureProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("fire_axe"));
	}
}
