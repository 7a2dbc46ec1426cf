// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	/**
	 * Keeps no entity; Minecraft's goal stores it to turn the head.
	 */
	public LookRandomlyGoal(MobEntity entity) {
	}
}
