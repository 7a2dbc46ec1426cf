// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.server.MinecraftServer;
import java.util.List;
import java.util.ArrayList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import java.util.function.BooleanSupplier;

public class ServerWorld extends World implements net.minecraft.world.ISeedReader {
	public ServerWorld(RegistryKey<World> dimension) {
		super(dimension, false);
	}

	/** A server world is its own generation view. */
	public ServerWorld func_201672_e() {
		return this;
	}

	private MinecraftServer server;

	/** Its server: the stand-in makes one holding this world when first asked. */
	@Override
	public MinecraftServer func_73046_m() {
		if (server == null)
			server = new MinecraftServer(this);
		return server;
	}

	public List<ServerPlayerEntity> func_217369_A() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayerEntity)
				players.add((ServerPlayerEntity) e);
		return players;
	}

	/** A tick of the world: each of its entities that is alive ticks. */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		for (Entity e : new ArrayList<>(entities))
			if (e.func_70089_S())
				e.func_70071_h_();
	}
}
