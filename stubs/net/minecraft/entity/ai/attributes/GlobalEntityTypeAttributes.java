// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

/** The attribute set of each living entity type (filled through EntityAttributeCreationEvent). */
public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> MAP = new HashMap<>();

	public static AttributeModifierMap func_233835_a_(EntityType<?> type) {
		return MAP.get(type);
	}

	public static void put(EntityType<?> type, AttributeModifierMap map) {
		if (MAP.containsKey(type))
			throw new IllegalStateException("Duplicate attribute registration for " + type.getRegistryName());
		MAP.put(type, map);
	}
}
