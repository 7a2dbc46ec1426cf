// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public final class ToolType {
	private static final Map<String, ToolType> TYPES = new HashMap<>();
	public static final ToolType AXE = get("axe");
	public static final ToolType PICKAXE = get("pickaxe");
	public static final ToolType SHOVEL = get("shovel");
	public static final ToolType HOE = get("hoe");
	private final String name;

	private ToolType(String name) {
		this.name = name;
	}

	/**
	 * Names are not checked here, unlike Forge, which rejects characters other than a-z and _.
	 */
	public static synchronized ToolType get(String name) {
		return TYPES.computeIfAbsent(name, ToolType::new);
	}

	public String getName() {
		return name;
	}
}
