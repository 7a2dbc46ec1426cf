// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

/** The goals of a mob with their priorities (lower runs first). */
public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
	}
}
