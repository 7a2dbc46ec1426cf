// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity.ai.goal;

/** A piece of AI (the stand-in runs no AI: a goal only records what it was made with). */
public abstract class Goal {
}
