// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.util.ResourceLocation;

/** An advancement: its id, its criteria names and its requirements (each one a group of criteria, one of which must be done). */
public class Advancement {
	private final ResourceLocation id;
	final List<String> criteria;
	final String[][] requirements;

	public Advancement(ResourceLocation id, List<String> criteria, String[][] requirements) {
		this.id = id;
		this.criteria = criteria;
		this.requirements = requirements;
	}
}
