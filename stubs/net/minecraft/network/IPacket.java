// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.network;

/** A packet (the stand-in sends none: a packet only carries its data). */
public interface IPacket<T> {
}
