// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	/**
	 * Keeps no arguments; Minecraft's goal stores them to pick walks.
	 */
	public RandomWalkingGoal(CreatureEntity entity, double speed) {
	}
}
