/*
 * Registers a rare enchantment named zero_gravity in the BREAKABLE category for the main hand
 * only, through a handler put on the mod event bus when the element is constructed.
 * CustomEnchantment overrides nothing, so the Enchantment defaults decide everything else.
 */
package galtabex.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;

@GaltabexModElements.ModElement.Tag
public class ZeroGravityEnchantment extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:zero_gravity")
	public static final Enchantment enchantment = null;
	public ZeroGravityEnchantment(GaltabexModElements instance) {
		super(instance, 16);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EnchantmentRegisterHandler());
	}
	private static class EnchantmentRegisterHandler {
		@SubscribeEvent
		public void registerEnchantment(RegistryEvent.Register<Enchantment> event) {
			// MAINHAND is the only slot passed in; the varargs constructor takes as many slots as
			// the caller gives it.
			event.getRegistry().register(new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("zero_gravity"));
		}
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE, slots);
		}
	}
}
