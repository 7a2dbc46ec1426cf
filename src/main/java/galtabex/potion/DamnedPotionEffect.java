/*
 * Registers a harmful effect named damned whose per-entity hook passes the affected entity to
 * DamnedProcedure2Procedure in a new dependency map. The boolean override returns true for any
 * duration and amplifier. Forge fills the static potion field once registration is done.
 */
package galtabex.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.procedures.DamnedProcedure2Procedure;

@GaltabexModElements.ModElement.Tag
public class DamnedPotionEffect extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:damned")
	public static final Effect potion = null;
	public DamnedPotionEffect(GaltabexModElements instance) {
		super(instance, 9);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}
	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			// A new EffectCustom is built in each registry event, and it sets its own registry
			// name in its constructor.
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -16777216);
			setRegistryName("damned");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// Only "entity" is put in the map. The amplifier is ignored, so every level runs the
			// procedure the same way.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			DamnedProcedure2Procedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
