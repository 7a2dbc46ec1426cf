// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.block;

public class AirBlock extends Block {
	public AirBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
