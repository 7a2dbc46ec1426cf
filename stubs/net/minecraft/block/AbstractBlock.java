// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final Properties properties;

	public AbstractBlock(Properties properties) {
		this.properties = properties;
		this.field_149764_J = properties.material;
	}

	/** getDrops: the game rolls the block's loot table; the stand-in has no loot tables, so nothing drops. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	/** Scheduled tick. */
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	/** Random tick: as in the game, it runs the block's tick. */
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		func_225534_a_(state, world, pos, random);
	}

	/** Light opacity: 15 for an opaque block, 0 where sky light passes down, else 1. */
	public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
		return isOpaque(state, world, pos) ? 15 : func_200123_i(state, world, pos) ? 0 : 1;
	}

	/** Whether sky light passes down through the block. */
	public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
		return !isOpaque(state, world, pos);
	}

	public PushReaction func_149656_h(BlockState state) {
		return field_149764_J.func_186274_m();
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state;
	}

	/** Stand-in: an opaque full block (the properties' opacity test). */
	public boolean isOpaque(BlockState state, IBlockReader world, BlockPos pos) {
		return properties.opaque.test(state, world, pos);
	}

	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader world, BlockPos pos);
	}

	public static class Properties {
		Material material;
		SoundType sound = SoundType.field_185851_d;
		float hardness, resistance;
		ToIntFunction<BlockState> light = s -> 0;
		boolean requiresTool, ticksRandomly, solid = true;
		IPositionPredicate opaque = (s, r, p) -> s.func_185904_a().func_76218_k() && s.func_177230_c().properties.solid;
		int harvestLevel = -1;
		ToolType harvestTool;

		public static Properties func_200945_a(Material material) {
			Properties p = new Properties();
			p.material = material;
			return p;
		}

		public Properties func_200947_a(SoundType sound) {
			this.sound = sound;
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0, resistance);
			return this;
		}

		public Properties func_235838_a_(ToIntFunction<BlockState> light) {
			this.light = light;
			return this;
		}

		public Properties harvestLevel(int level) {
			this.harvestLevel = level;
			return this;
		}

		public Properties harvestTool(ToolType tool) {
			this.harvestTool = tool;
			return this;
		}

		public Properties func_235861_h_() {
			this.requiresTool = true;
			return this;
		}

		public Properties func_200944_c() {
			this.ticksRandomly = true;
			return this;
		}

		/** Not solid: neither opaque nor a solid side. */
		public Properties func_226896_b_() {
			this.solid = false;
			this.opaque = (s, r, p) -> false;
			return this;
		}

		public Properties func_235828_a_(IPositionPredicate opaque) {
			this.opaque = opaque;
			return this;
		}
	}
}
