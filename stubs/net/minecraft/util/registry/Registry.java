// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class Registry<T> {
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	/** The rule test types (by name). */
	public static final Registry<net.minecraft.world.gen.feature.template.IRuleTestType<?>> field_218363_D = new Registry<net.minecraft.world.gen.feature.template.IRuleTestType<?>>() {
	};
	private final java.util.Map<ResourceLocation, T> entries = new java.util.LinkedHashMap<>();

	/** Registers the value under the name and gives it back. */
	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value) {
		if (registry.entries.putIfAbsent(name, value) != null)
			throw new IllegalStateException("Duplicate registration of " + name);
		return value;
	}

	public T get(ResourceLocation name) {
		return entries.get(name);
	}

	public java.util.Set<ResourceLocation> keySet() {
		return java.util.Collections.unmodifiableSet(entries.keySet());
	}
}
