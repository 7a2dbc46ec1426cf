// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.state;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class BooleanProperty extends Property<Boolean> {
	public BooleanProperty(String name) {
		super(name, Boolean.class);
	}

	public Collection<Boolean> func_177700_c() {
		return ImmutableSet.of(true, false);
	}
}
