// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

/** The client's own player. */
public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	private final Minecraft mc;

	/** Stand-in: the client's player in the world. */
	public ClientPlayerEntity(Minecraft mc, World world) {
		super(world);
		this.mc = mc;
	}

	/** Closes the open container's screen. */
	public void func_71053_j() {
		mc.func_147108_a(null);
	}
}
