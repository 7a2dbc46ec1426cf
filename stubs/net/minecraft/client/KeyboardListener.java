// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client;

public class KeyboardListener {
	private boolean repeatEvents;

	/** Whether a held key repeats its key presses. */
	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	public boolean repeatEvents() {
		return repeatEvents;
	}
}
