// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}
}
