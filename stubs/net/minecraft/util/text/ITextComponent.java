// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
