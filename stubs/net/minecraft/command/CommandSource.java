// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/** Where a command runs: the position and world it runs at, its permission level and the entity running it (if any). */
public class CommandSource {
	final ICommandSource source;
	final Vector3d pos;
	final ServerWorld world;
	final int permissionLevel;
	final Entity entity;
	final boolean feedbackDisabled;

	public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel, String name,
			ITextComponent displayName, MinecraftServer server, Entity entity) {
		this(source, pos, world, permissionLevel, entity, false);
	}

	private CommandSource(ICommandSource source, Vector3d pos, ServerWorld world, int permissionLevel, Entity entity, boolean feedbackDisabled) {
		this.source = source;
		this.pos = pos;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.entity = entity;
		this.feedbackDisabled = feedbackDisabled;
	}

	/** The same source without feedback messages. */
	public CommandSource func_197031_a() {
		return new CommandSource(source, pos, world, permissionLevel, entity, true);
	}
}
