// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.feature;

/** What a feature is configured with. */
public interface IFeatureConfig {
}
