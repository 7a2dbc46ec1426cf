/*
 * Registers a beneficial effect named magic_protection, which overrides no behaviour of Effect. A
 * handler put on the mod event bus in the constructor does the registration, and Forge fills the
 * static potion field afterwards.
 */
package galtabex.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;

@GaltabexModElements.ModElement.Tag
public class MagicProtectionPotionEffect extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:magic_protection")
	public static final Effect potion = null;
	public MagicProtectionPotionEffect(GaltabexModElements instance) {
		super(instance, 13);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}
	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// A new EffectCustom is created per registry event, and it names itself in its
			// constructor.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -6710785);
			setRegistryName("magic_protection");
		}
	}
}
