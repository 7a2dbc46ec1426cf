// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.surfacebuilders;

/** How a biome's ground is covered; the stand-in keeps only which builder and with what config. */
public class SurfaceBuilder<C extends SurfaceBuilderConfig> {
	/** The default: top material on the surface, under material below it, underwater material under water. */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();

	public ConfiguredSurfaceBuilder<C> func_242929_a(C config) {
		return new ConfiguredSurfaceBuilder<>(this, config);
	}
}
