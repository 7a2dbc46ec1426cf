/*
 * Registers one food item, FoodItemCustom, whose properties carry a Food value built from a
 * chained builder. Its use action is always EAT. Its overridden func_77654_b first gets the base
 * result, then passes only the entity to WaffleProcedureProcedure, and returns the base result
 * unchanged.
 */
package galtabex.item;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;
import galtabex.procedures.WaffleProcedureProcedure;

@GaltabexModElements.ModElement.Tag
public class WaffleItem extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:waffle")
	public static final Item block = null;
	public WaffleItem(GaltabexModElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		// The supplier delays building FoodItemCustom, and with it the Food value, until the
		// elements list asks for it.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.UNCOMMON).func_221540_a(new Food.Builder().func_221456_a(2).func_221454_a(0f).func_221455_b().func_221453_d()));
			// Must equal the ObjectHolder path galtabex:waffle for the block field above to be
			// filled.
			setRegistryName("waffle");
		}

		@Override
		public UseAction func_77661_b(ItemStack par1ItemStack) {
			// Returns EAT whatever stack is passed.
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base method runs before the procedure, and its returned stack is the value this
			// method returns.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// The map holds only the entity under the key entity; the coordinates read above
				// are never put into it.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				WaffleProcedureProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
