// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

/** A patch of one block: what to place and how many tries around the position. */
public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider stateProvider;
	public final int tries;

	public BlockClusterFeatureConfig(BlockStateProvider stateProvider, int tries) {
		this.stateProvider = stateProvider;
		this.tries = tries;
	}
}
