// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A player's progress on one advancement: done once every requirement has one granted criterion. */
public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> granted = new HashSet<>();

	AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean func_192105_a() {
		for (String[] group : advancement.requirements) {
			boolean any = false;
			for (String c : group)
				any |= granted.contains(c);
			if (!any)
				return false;
		}
		return true;
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(advancement.criteria);
		remaining.removeAll(granted);
		return remaining;
	}

	boolean grant(String criterion) {
		return advancement.criteria.contains(criterion) && granted.add(criterion);
	}
}
