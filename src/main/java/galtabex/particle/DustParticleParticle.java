/*
 * Registers one particle type under dust_particle. The element puts itself on the mod event bus,
 * so its own annotated method handles the registry event. The particle object is created at class
 * load, and that same instance is the one registered.
 */
package galtabex.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import galtabex.GaltabexModElements;

@GaltabexModElements.ModElement.Tag
public class DustParticleParticle extends GaltabexModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(false);

	public DustParticleParticle(GaltabexModElements instance) {
		super(instance, 351);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		// setRegistryName runs here, on the shared static instance, so the name is only attached
		// at registration.
		event.getRegistry().register(particle.setRegistryName("dust_particle"));
	}
}
