// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.command;

/** Who runs a command; the dummy source (a procedure's) gets no feedback. */
public interface ICommandSource {
	ICommandSource field_213139_a_ = new ICommandSource() {
	};
}
