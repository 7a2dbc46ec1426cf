// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final Map<String, Capability<?>> providers = new HashMap<>();

	/**
	 * Makes the capability of the type and gives it to every static @CapabilityInject(type) field of the mod's scanned
	 * classes, their nested classes and the classes enclosing the type.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
		Capability<T> cap = new Capability<>(name, storage, factory);
		providers.put(name, cap);
		Set<Class<?>> classes = new LinkedHashSet<>();
		for (Class<?> c = type; c != null; c = c.getEnclosingClass())
			classes.add(c);
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData a : data.getAnnotations())
				try {
					Class<?> c = Class.forName(a.getClassType().getClassName(), false, CapabilityManager.class.getClassLoader());
					classes.add(c);
					classes.addAll(Arrays.asList(c.getDeclaredClasses()));
				} catch (Throwable ignored) {
				}
		for (Class<?> c : classes)
			for (Field f : c.getDeclaredFields()) {
				CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
				if (inject != null && inject.value() == type && Modifier.isStatic(f.getModifiers()))
					try {
						f.setAccessible(true);
						f.set(null, cap);
					} catch (IllegalAccessException e) {
						throw new RuntimeException("Could not inject capability " + name + " into " + f, e);
					}
			}
	}
}
