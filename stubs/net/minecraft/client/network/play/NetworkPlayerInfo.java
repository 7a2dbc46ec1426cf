// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.network.play;

import net.minecraft.world.GameType;

/** What the client knows of a player in the game: its game mode. */
public class NetworkPlayerInfo {
	private final GameType gameType;

	public NetworkPlayerInfo(GameType gameType) {
		this.gameType = gameType;
	}

	public GameType func_178848_b() {
		return gameType;
	}
}
