// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

/** One player's advancement progress. */
public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	/** The progress on an advancement (as in the game, a null advancement fails). */
	public AdvancementProgress func_192747_a(Advancement advancement) {
		if (advancement == null)
			throw new NullPointerException("advancement");
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/** Grants one criterion; true if it was not granted before. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		return func_192747_a(advancement).grant(criterion);
	}
}
