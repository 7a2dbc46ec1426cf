// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.fml.event.lifecycle;

/** Marks the events that a mod's own bus carries; that bus refuses listeners for any other event. */
public interface IModBusEvent {
}
