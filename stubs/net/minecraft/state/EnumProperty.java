// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final ImmutableSet<T> allowed;

	@SafeVarargs
	public EnumProperty(String name, Class<T> clazz, T... allowed) {
		super(name, clazz);
		// The values' names are neither mapped nor checked for duplicates here, unlike the game's
		// class.
		this.allowed = ImmutableSet.copyOf(allowed.length == 0 ? Arrays.asList(clazz.getEnumConstants()) : Arrays.asList(allowed));
	}

	public Collection<T> func_177700_c() {
		return allowed;
	}
}
