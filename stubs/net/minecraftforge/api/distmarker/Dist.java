// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
