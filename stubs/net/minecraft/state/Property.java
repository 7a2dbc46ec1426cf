// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.state;

import java.util.Collection;

/**
 * With no equals here, two properties of one name and class differ, unlike the game.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String func_177701_a() {
		return name;
	}

	public abstract Collection<T> func_177700_c();

	@Override
	public String toString() {
		return name;
	}
}
