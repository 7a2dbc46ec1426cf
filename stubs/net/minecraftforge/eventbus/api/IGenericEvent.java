// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public interface IGenericEvent<T> {
	Type getGenericType();
}
