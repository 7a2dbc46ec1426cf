/*
 * Registers a harmful effect named jump_reduce. The class overrides no per-entity behaviour, so
 * the effect itself does nothing beyond what Effect does by default. A handler put on the mod
 * event bus in the constructor does the registration, and Forge then fills the static potion
 * field.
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
public class JumpReducePotionEffect extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:jump_reduce")
	public static final Effect potion = null;
	public JumpReducePotionEffect(GaltabexModElements instance) {
		super(instance, 12);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}
	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// The effect object is created inside the event, and its name comes from its own
			// constructor.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -10066330);
			setRegistryName("jump_reduce");
		}
	}
}
