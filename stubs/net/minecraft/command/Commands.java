// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;

/** The server's command manager: runs the commands the mod sends (playsound); gives the number of targets it acted on, 0 if it failed. */
public class Commands {
	private static final List<String> SOUND_CATEGORIES = Arrays.asList("master", "music", "record", "weather", "block", "hostile", "neutral", "player",
			"ambient", "voice");

	public int func_197059_a(CommandSource source, String command) {
		String[] args = (command.startsWith("/") ? command.substring(1) : command).trim().split(" +");
		if (args[0].equals("playsound") && args.length >= 4 && source.permissionLevel >= 2 && SOUND_CATEGORIES.contains(args[2]))
			return players(source, args[3]).size(); // the sound is sent to each target's client: nothing changes in the world
		return 0;
	}

	/** The players a target selector picks: @p the nearest to the source, @a all in its world, @s the source's player. */
	private static List<ServerPlayerEntity> players(CommandSource source, String target) {
		List<ServerPlayerEntity> found = new ArrayList<>();
		ServerPlayerEntity nearest = null;
		double best = Double.MAX_VALUE;
		for (ServerPlayerEntity p : source.world.func_217369_A()) {
			double dx = p.func_226277_ct_() - source.pos.field_72450_a, dy = p.func_226278_cu_() - source.pos.field_72448_b,
					dz = p.func_226281_cx_() - source.pos.field_72449_c;
			if (dx * dx + dy * dy + dz * dz < best) {
				best = dx * dx + dy * dy + dz * dz;
				nearest = p;
			}
			if (target.equals("@a") || target.equals("@s") && p == source.entity)
				found.add(p);
		}
		if (target.equals("@p") && nearest != null)
			found.add(nearest);
		return found;
	}
}
