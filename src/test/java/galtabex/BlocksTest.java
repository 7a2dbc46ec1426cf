/*
 * Checks the mod's block behaviour in a loaded game: drops, log axis and rotation, fence
 * connections, plant support and magic grass spreading. Launcher.load runs once before all tests,
 * and each test builds its own ServerWorld, so blocks placed in one test do not carry over.
 * Helpers build a placement context for a click, assert a single drop, and run one random tick on
 * whatever block stands at a position.
 */
package galtabex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import galtabex.block.*;

class BlocksTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/** The blocks of the mod's block package (the nano desert portal is the dimension's, with no item and no drop). */
	private static List<Block> modBlocks() {
		return ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b.getClass().getName().startsWith("galtabex.block.")).collect(Collectors.toList());
	}

	private static BlockItemUseContext click(World world, BlockPos pos, Direction face, Block held) {
		// No player is attached. The hit sits at (0.5, 0.5, 0.5) on the given face of pos, as a
		// player's click on that face would.
		return new BlockItemUseContext(world, null, Hand.MAIN_HAND, new ItemStack(held), new BlockRayTraceResult(new Vector3d(0.5, 0.5, 0.5), face, pos, false));
	}

	private static void assertDrops(List<ItemStack> drops, Block block, int count) {
		// Expects exactly one stack, holding the block's own item, in the expected count; a block
		// that drops two separate stacks of one fails here.
		assertEquals(1, drops.size(), "drops of " + block);
		assertSame(block.func_199767_j(), drops.get(0).func_77973_b(), "drop of " + block);
		assertEquals(count, drops.get(0).func_190916_E(), "drop count of " + block);
	}

	/** Broken mod blocks drop themselves; a double slab two, a door only from its lower half. */
	@Test
	void brokenBlocksDropThemselves() {
		// One loot builder over a fresh world, with no parameters added, is reused for every
		// block.
		LootContext.Builder loot = new LootContext.Builder(new ServerWorld(World.field_234918_g_));
		for (Block block : modBlocks())
			assertDrops(block.func_220076_a(block.func_176223_P(), loot), block, 1);
		// Each slab in its DOUBLE state must yield one stack of two, not two stacks of one.
		for (Block slab : new Block[]{ChangeableSlabBlock.block, MagicCobblestoneSlabBlock.block, NanoStoneBricksSlabBlock.block})
			assertDrops(slab.func_220076_a(slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), loot), slab, 2);
		Block door = MagicDoorBlock.block;
		// The default state must be the lower half, so the single drop in the first loop came from
		// that half; the upper half alone drops nothing.
		assertEquals(DoubleBlockHalf.LOWER, door.func_176223_P().func_177229_b(BlockStateProperties.field_208163_P));
		assertTrue(door.func_220076_a(door.func_176223_P().func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER), loot).isEmpty());
	}

	/** The stripped log's axis from the clicked face and its X/Z turn. */
	@Test
	void strippedLogTakesItsAxisFromTheClickedFace() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos ground = new BlockPos(0, 64, 0);
		world.func_175656_a(ground, ChangeableStoneBricksBlock.block.func_176223_P());
		Block log = StrippedChangeableLogBlock.block;
		BlockState x = log.func_196258_a(click(world, ground, Direction.EAST, log));
		BlockState y = log.func_196258_a(click(world, ground, Direction.UP, log));
		BlockState z = log.func_196258_a(click(world, ground, Direction.NORTH, log));
		assertEquals(Direction.Axis.X, x.func_177229_b(BlockStateProperties.field_208148_A));
		assertEquals(Direction.Axis.Y, y.func_177229_b(BlockStateProperties.field_208148_A));
		assertEquals(Direction.Axis.Z, z.func_177229_b(BlockStateProperties.field_208148_A));
		// assertSame works because block states are shared instances, so equal states are the same
		// object. A quarter turn swaps X and Z in either direction and leaves Y alone, and a half
		// turn keeps X.
		assertSame(z, log.func_185499_a(x, Rotation.CLOCKWISE_90));
		assertSame(x, log.func_185499_a(z, Rotation.COUNTERCLOCKWISE_90));
		assertSame(y, log.func_185499_a(y, Rotation.CLOCKWISE_90));
		assertSame(x, log.func_185499_a(x, Rotation.CLOCKWISE_180));
		assertSame(log.func_176223_P(), y, "upright by default");
	}

	/** The magic fence joins same-material fences, gates side on and solid blocks, never leaves; placing it looks at the neighbours. */
	@Test
	void magicFenceConnects() {
		FenceBlock fence = (FenceBlock) MagicFenceBlock.block;
		FenceBlock stoneFence = new FenceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
		BlockState gate = new FenceGateBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)).func_176223_P()
				.func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH);
		// Each call passes the neighbour's state, a flag and the side. The gate faces north, so it
		// joins from the east but not from the south.
		assertTrue(fence.func_220111_a(fence.func_176223_P(), false, Direction.SOUTH));
		assertFalse(fence.func_220111_a(stoneFence.func_176223_P(), false, Direction.SOUTH));
		assertTrue(fence.func_220111_a(gate, false, Direction.EAST));
		assertFalse(fence.func_220111_a(gate, false, Direction.SOUTH));
		assertTrue(fence.func_220111_a(MagicStoneBlock.block.func_176223_P(), true, Direction.SOUTH));
		assertFalse(fence.func_220111_a(MagicLeavesBlock.block.func_176223_P(), true, Direction.SOUTH));
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos at = new BlockPos(5, 64, 5);
		// Layout around the placement spot (5, 64, 5): stone below at y 63, a fence to the north
		// at z 4, stone to the east at x 6, leaves to the south at z 6 and nothing to the west, so
		// only north and east should join.
		world.func_175656_a(new BlockPos(5, 63, 5), MagicStoneBlock.block.func_176223_P());
		world.func_175656_a(new BlockPos(5, 64, 4), fence.func_176223_P());
		world.func_175656_a(new BlockPos(6, 64, 5), MagicStoneBlock.block.func_176223_P());
		world.func_175656_a(new BlockPos(5, 64, 6), MagicLeavesBlock.block.func_176223_P());
		// Clicking the top of (5, 63, 5) targets (5, 64, 5), and the state chosen there must
		// reflect the neighbours already in the world.
		BlockState placed = fence.func_196258_a(click(world, new BlockPos(5, 63, 5), Direction.UP, fence));
		assertEquals(Boolean.TRUE, placed.func_177229_b(FenceBlock.NORTH));
		assertEquals(Boolean.TRUE, placed.func_177229_b(FenceBlock.EAST));
		assertEquals(Boolean.FALSE, placed.func_177229_b(FenceBlock.SOUTH));
		assertEquals(Boolean.FALSE, placed.func_177229_b(FenceBlock.WEST));
	}

	/** Wood and the stripped log sustain plants, bricks do not. */
	@Test
	void woodSustainsPlants() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos pos = new BlockPos(0, 70, 0);
		// A lambda implements IPlantable by returning the magic leaves' default state, and the
		// same plant is offered to every soil.
		IPlantable sapling = (w, p) -> MagicLeavesBlock.block.func_176223_P();
		for (Block soil : new Block[]{ChangeableWoodBlock.block, StrippedChangeableLogBlock.block})
			assertTrue(soil.canSustainPlant(soil.func_176223_P(), world, pos, Direction.UP, sapling), soil + " sustains plants");
		Block bricks = ChangeableStoneBricksBlock.block;
		assertFalse(bricks.canSustainPlant(bricks.func_176223_P(), world, pos, Direction.UP, sapling));
	}

	private static void randomTick(ServerWorld world, BlockPos pos) {
		// Reads the state now at pos, so a block changed by an earlier tick is ticked as its new
		// self.
		BlockState state = world.func_180495_p(pos);
		state.func_177230_c().func_225542_b_(state, world, pos, world.field_73012_v);
	}

	/** A random tick turns magic dirt beside magic grass, with air above, into magic grass; else it stays dirt. */
	@Test
	void magicDirtGrowsGrassOnRandomTick() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		BlockPos dirt = new BlockPos(0, 64, 0), above = new BlockPos(0, 65, 0);
		// Dirt sits at (0, 64, 0). Grass at (2, 64, 0) is two blocks away and grass at (1, 64, 1)
		// is only diagonal, and the test expects neither to make the dirt change.
		world.func_175656_a(dirt, MagicDirtBlock.block.func_176223_P());
		world.func_175656_a(new BlockPos(2, 64, 0), MagicGrassBlockBlock.block.func_176223_P());
		world.func_175656_a(new BlockPos(1, 64, 1), MagicGrassBlockBlock.block.func_176223_P());
		randomTick(world, dirt);
		assertSame(MagicDirtBlock.block, world.func_180495_p(dirt).func_177230_c(), "no magic grass beside it");
		// Grass at (1, 63, 0) is directly beside the dirt, one level down. The stone placed above
		// then has to block the change on its own.
		world.func_175656_a(new BlockPos(1, 63, 0), MagicGrassBlockBlock.block.func_176223_P());
		world.func_175656_a(above, MagicStoneBlock.block.func_176223_P());
		randomTick(world, dirt);
		assertSame(MagicDirtBlock.block, world.func_180495_p(dirt).func_177230_c(), "a block above it");
		// With the stone replaced by air, the same tick now turns the dirt to grass.
		world.func_175656_a(above, Blocks.field_150350_a.func_176223_P());
		randomTick(world, dirt);
		assertSame(MagicGrassBlockBlock.block, world.func_180495_p(dirt).func_177230_c());
		// grass spreads on from the new grass block, one level up
		BlockPos next = new BlockPos(-1, 65, 0);
		// (-1, 65, 0) is beside (0, 64, 0) in x and one level higher, and nothing is placed above
		// it.
		world.func_175656_a(next, MagicDirtBlock.block.func_176223_P());
		randomTick(world, next);
		assertSame(MagicGrassBlockBlock.block, world.func_180495_p(next).func_177230_c());
	}
}
