/*
 * Registers one enchantment named curse_of_mystery, very rare and in the VANISHABLE category, for
 * all six equipment slots, with both overridden boolean hooks returning true. The constructor puts
 * the registration handler on the mod event bus, so it must run before the enchantment registry
 * event fires. Forge fills the static field afterwards.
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
public class CurseOfMysteryEnchantment extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:curse_of_mystery")
	public static final Enchantment enchantment = null;
	public CurseOfMysteryEnchantment(GaltabexModElements instance) {
		super(instance, 14);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EnchantmentRegisterHandler());
	}
	private static class EnchantmentRegisterHandler {
		@SubscribeEvent
		public void registerEnchantment(RegistryEvent.Register<Enchantment> event) {
			// A new instance is built inside the event and given its registry name there, so
			// nothing exists before registration.
			event.getRegistry().register(new CustomEnchantment(EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND, EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET).setRegistryName("curse_of_mystery"));
		}
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.VERY_RARE, EnchantmentType.VANISHABLE, slots);
		}

		@Override
		public boolean func_185261_e() {
			return true;
		}

		@Override
		public boolean func_190936_d() {
			return true;
		}
	}
}
