// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;

public class ServerPlayerEntity extends PlayerEntity {
	/** Stand-in: a survival player in the world (not yet added to it). */
	public ServerPlayerEntity(ServerWorld world) {
		super(world);
	}

	public final MinecraftServer field_71133_b = field_70170_p.func_73046_m();

	/** Its game mode and item use. */
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();

	@Override
	public boolean func_184812_l_() {
		return field_71134_c.func_73081_b() == GameType.CREATIVE;
	}

	/** An adventure or spectator player may change no block. */
	@Override
	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		return field_71134_c.func_73081_b() != GameType.ADVENTURE && field_71134_c.func_73081_b() != GameType.SPECTATOR;
	}

	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}
}
