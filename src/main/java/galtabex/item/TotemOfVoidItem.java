/*
 * Registers a single item, ItemCustom, whose overridden func_77663_a runs
 * TotemOfVoidProcedureProcedure. On each call it first runs the base behavior, then builds a new
 * map holding the world, the entity's three coordinates, the entity and the stack, and passes that
 * map to the procedure. The other overrides return fixed values that do not depend on their
 * arguments.
 */
package galtabex.item;

import java.util.HashMap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;
import galtabex.procedures.TotemOfVoidProcedureProcedure;

@GaltabexModElements.ModElement.Tag
public class TotemOfVoidItem extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:totem_of_void")
	public static final Item block = null;
	public TotemOfVoidItem(GaltabexModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// Deferred: ItemCustom is constructed, and its registry name set, only when the elements
		// list calls this supplier.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			// The name must match the ObjectHolder path galtabex:totem_of_void for the static
			// field above to be filled.
			setRegistryName("totem_of_void");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// The base method runs first, so anything it does happens before the procedure call.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// A fresh map is built on every call; the coordinates are autoboxed to Double, and
				// the string keys are all the procedure receives to tell the values apart.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", entity);
				dependencies.put("itemstack", itemstack);
				TotemOfVoidProcedureProcedure.executeProcedure(dependencies);
			}
		}
	}
}
