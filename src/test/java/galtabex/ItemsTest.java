/*
 * Loads the mod once and then checks each of its items through the game's own entry points: repair
 * materials, enchantments given on crafting, the effect of a hit, custom armour models, eating,
 * the void totem, the music disc sounds and the portal igniter. The helpers item, player and vars
 * look up a registered item, make a positioned player holding a stack, and read the
 * player-variables capability that some tests write before they act. Each test builds its own
 * ServerWorld, so blocks and entities never carry over between tests. Only the registries filled
 * by load are shared.
 */
package galtabex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import galtabex.block.NanoStoneBricksBlock;
import galtabex.enchantment.SmeltingEnchantment;
import galtabex.item.*;
import galtabex.potion.DamnedPotionEffect;
import galtabex.potion.PurificationPotionEffect;
import galtabex.world.dimension.NanoDesertDimension;

/** The mod's items used by a survival player as the game uses them. */
class ItemsTest {
	/**
	 * Runs once before any test, so the registries are filled before item() or any static item
	 * field is read.
	 */
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/**
	 * Looks the name up under the galtabex namespace. If no item is registered, the test fails
	 * with the name as the message instead of failing later on a null.
	 */
	static Item item(String name) {
		// An unregistered name yields null here, which the next assertion reports.
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("galtabex", name));
		assertNotNull(item, name);
		return item;
	}

	static ServerPlayerEntity player(World world, double x, double y, double z, Item held) {
		// The cast means callers must pass a ServerWorld; every test here does.
		ServerPlayerEntity player = new ServerPlayerEntity((ServerWorld) world);
		player.func_70107_b(x, y, z);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(held));
		return player;
	}

	static GaltabexModVariables.PlayerVariables vars(ServerPlayerEntity player) {
		// A player without the capability gives null, so a test that writes a field would fail
		// with a NullPointerException instead of passing unnoticed.
		return player.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	// Void tools are repaired with void essence, changeable tools with the changeable gem, the others with neither.
	@ParameterizedTest
	@CsvSource({"void_pickaxe, void_essence", "changeable_sword, changeable_gem", "fire_axe, -"})
	void toolTiersRepairWithTheirItem(String name, String repair) {
		// Each CSV row is checked against both materials. For "fire_axe, -", both comparisons
		// expect false. For "void_pickaxe, void_essence", the first expects true and the second
		// false.
		Item tool = item(name);
		ItemStack stack = new ItemStack(tool);
		assertEquals(repair.equals("void_essence"), tool.func_82789_a(stack, new ItemStack(VoidEssenceItem.block)));
		assertEquals(repair.equals("changeable_gem"), tool.func_82789_a(stack, new ItemStack(ChangeableGemItem.block)));
	}

	@Test
	void fireAxeCraftedGetsFireAspectAndSmeltingOnce() {
		World world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = player(world, 0, 64, 0, FireAxeItem.block);
		ItemStack axe = player.func_184614_ca();
		// Crafting the same stack twice checks that a second call adds neither a higher level nor
		// a duplicate entry. The size of 2 below allows exactly the two expected enchantments.
		axe.func_77980_a(world, player, 1);
		axe.func_77980_a(world, player, 1);
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, axe));
		assertEquals(1, EnchantmentHelper.func_77506_a(SmeltingEnchantment.enchantment, axe));
		assertEquals(2, EnchantmentHelper.func_82781_a(axe).size());
	}

	@Test
	void changeableSwordSlowsTheMobItHits() {
		World world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = player(world, 0, 64, 0, ChangeableSwordItem.block);
		// An empty anonymous subclass is the smallest target a hit can be applied to; the null
		// type is never read by these checks.
		LivingEntity mob = new LivingEntity(null, world) {
		};
		player.func_184614_ca().func_77644_a(mob, player);
		EffectInstance slowness = mob.func_70660_b(Effects.field_76421_d);
		assertNotNull(slowness);
		// The slowness lasts 60 ticks at amplifier 1 (level II). The attacker stays unslowed, and
		// the single hit costs the sword 1 point of damage.
		assertEquals(60, slowness.func_76459_b());
		assertEquals(1, slowness.func_76458_c());
		assertEquals(1, player.func_184614_ca().func_77952_i(), "the hit wears the sword");
		assertFalse(player.func_70644_a(Effects.field_76421_d));
	}

	@Test
	void respiratorAndDragonArmourModels() {
		ServerPlayerEntity player = player(new ServerWorld(World.field_234918_g_), 0, 64, 0, RespiratorItem.helmet);
		// Sneaking is set before the models are built, because the mask model must copy that
		// state.
		player.func_226284_e_(true);
		BipedModel<LivingEntity> standard = new BipedModel<>(1);
		// The standard biped model is passed in, and the returned models are told apart by their
		// box and child counts.
		BipedModel<?> mask = RespiratorItem.helmet.getArmorModel(player, new ItemStack(RespiratorItem.helmet), EquipmentSlotType.HEAD, standard);
		assertEquals(4, mask.field_78116_c.boxes.size());
		assertEquals(2, mask.field_78116_c.children.size());
		assertTrue(mask.field_228270_o_, "a sneaking wearer");
		BipedModel<?> head = DragonArmorItem.helmet.getArmorModel(player, new ItemStack(DragonArmorItem.helmet), EquipmentSlotType.HEAD, standard);
		assertEquals(3, head.field_78116_c.boxes.size());
		BipedModel<?> body = DragonArmorItem.body.getArmorModel(player, new ItemStack(DragonArmorItem.body), EquipmentSlotType.CHEST, standard);
		// The body model must have its own body part rather than reuse the one passed in.
		assertNotSame(standard.field_78115_e, body.field_78115_e);
		assertEquals(2, body.field_178723_h.boxes.size());
		assertEquals(2, body.field_178724_i.boxes.size());
		BipedModel<?> legs = DragonArmorItem.legs.getArmorModel(player, new ItemStack(DragonArmorItem.legs), EquipmentSlotType.LEGS, standard);
		assertEquals(2, legs.field_178721_j.boxes.size());
		// The boots give null, so in this set only the helmet, body and legs have a model of their
		// own.
		assertNull(DragonArmorItem.boots.getArmorModel(player, new ItemStack(DragonArmorItem.boots), EquipmentSlotType.FEET, standard));
	}

	// Animal form, water magic, fire magic, damned -> saturation?, water breathing?
	@ParameterizedTest
	@CsvSource({"0, false, false, false, false, false", "1, false, false, false, true, false", "2, true, false, false, true, true"})
	void eatingAWaffle(double animalType, boolean water, boolean fire, boolean damned, boolean saturation, boolean waterBreathing) {
		// Rows: human form gives only purification; fox form adds saturation; wolf form with water
		// magic adds saturation and 6000 ticks of water breathing. Damned is false in every row,
		// so purification is always expected.
		World world = new ServerWorld(World.field_234918_g_);
		ServerPlayerEntity player = player(world, 0, 64, 0, WaffleItem.block);
		// A stack of 3, so eating one leaves 2 in the returned stack.
		player.func_184614_ca().func_190920_e(3);
		vars(player).AnimalType = animalType;
		vars(player).WaterMagic = water;
		vars(player).FireMagic = fire;
		if (damned)
			player.func_195064_c(new EffectInstance(DamnedPotionEffect.potion, 100, 0));
		// The food level starts at 10 and must read 12 afterwards, so one waffle restores 2.
		player.func_71024_bL().func_75114_a(10);
		ItemStack left = player.func_184614_ca().func_77950_b(world, player);
		assertEquals(2, left.func_190916_E());
		assertEquals(12, player.func_71024_bL().func_75116_a());
		assertEquals(!damned, player.func_70644_a(PurificationPotionEffect.potion));
		assertEquals(saturation, player.func_70644_a(Effects.field_76443_y));
		assertEquals(waterBreathing, player.func_70644_a(Effects.field_76427_o));
		if (waterBreathing)
			assertEquals(6000, player.func_70660_b(Effects.field_76427_o).func_76459_b());
	}

	@Test
	void totemOfVoidSavesAHolderBelowTheWorld() {
		World world = new ServerWorld(World.field_234918_g_);
		// The only block in the column x 5, z 5 is at y 70, so a rescue must land at y 71.
		world.func_175656_a(new BlockPos(5, 70, 5), NanoStoneBricksBlock.block.func_176223_P());
		ServerPlayerEntity above = player(world, 5.5, 10, 5.5, TotemOfVoidItem.block);
		above.func_70071_h_();
		// At y 10 the holder is above the world's bottom, so the totem does nothing and stays in
		// the hand.
		assertEquals(10, above.func_226278_cu_());
		assertEquals(1, above.func_184614_ca().func_190916_E());
		ServerPlayerEntity falling = player(world, 5.5, -10, 5.5, TotemOfVoidItem.block);
		// Moves the totem from the hand into main-inventory slot 20 and empties the hand, so the
		// rescue must also work from the inventory.
		falling.field_71071_by.field_70462_a.set(20, falling.func_184614_ca());
		falling.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		// A fall distance of 30 that the rescue has to reset to 0, or the landing would hurt.
		falling.field_70143_R = 30;
		falling.func_70071_h_();
		assertEquals(71, falling.func_226278_cu_());
		assertEquals(5.5, falling.func_226277_ct_());
		assertEquals(0, falling.field_70143_R);
		assertTrue(falling.field_71071_by.field_70462_a.get(20).func_190926_b(), "the totem is used up");
		// Two blocks: y 80 in column x -1 and y 50 in column x 0. A holder at x -0.5 stands in
		// column -1 (the floor of -0.5), so the rescue gives 81. Rounding toward zero would give
		// column 0 and 51.
		world.func_175656_a(new BlockPos(-1, 80, 2), NanoStoneBricksBlock.block.func_176223_P());
		world.func_175656_a(new BlockPos(0, 50, 2), NanoStoneBricksBlock.block.func_176223_P());
		ServerPlayerEntity west = player(world, -0.5, -3, 2.5, TotemOfVoidItem.block);
		west.func_70071_h_();
		assertEquals(81, west.func_226278_cu_(), "the column of the block the holder is in (x -1)");
	}

	@Test
	void eachMusicDiscHoldsItsOwnSound() {
		// Each disc's sound must be the very instance held in the mod's sound map and in the Forge
		// registry.
		for (String name : new String[]{"music_disc_apples", "music_disc_elegy_wind", "music_disc_valley_andermand"}) {
			SoundEvent sound = ((MusicDiscItem) item(name)).func_185075_h();
			assertSame(GaltabexModElements.sounds.get(new ResourceLocation("galtabex", name)), sound);
			assertSame(sound, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("galtabex", name)));
		}
	}

	// A 2 x 3 frame of nano stone bricks in the x-y plane, inside x 1..2, y 65..67, z 0.
	@Test
	void nanoDesertIgniter() {
		World world = new ServerWorld(World.field_234918_g_);
		// Fills only the edges of x 0..3 and y 64..68, so the interior x 1..2, y 65..67 stays air.
		for (int x = 0; x <= 3; x++)
			for (int y = 64; y <= 68; y++)
				if (x == 0 || x == 3 || y == 64 || y == 68)
					world.func_175656_a(new BlockPos(x, y, 0), NanoStoneBricksBlock.block.func_176223_P());
		ServerPlayerEntity player = player(world, 1, 64, 3, NanoDesertItem.block);
		ItemStack igniter = player.func_184614_ca();
		// An adventure player may not edit blocks, so the first click must FAIL before any frame
		// check.
		player.field_71134_c.func_73076_a(GameType.ADVENTURE);
		assertEquals(ActionResultType.FAIL, click(world, player, new BlockPos(1, 64, 0), Direction.UP, igniter), "an adventure player may not edit");
		player.field_71134_c.func_73076_a(GameType.SURVIVAL);
		// The block above the clicked corner brick is frame, not interior, so the click fails. It
		// leaves the igniter undamaged and the interior air.
		assertEquals(ActionResultType.FAIL, click(world, player, new BlockPos(0, 64, 0), Direction.UP, igniter));
		assertEquals(0, igniter.func_77952_i());
		assertSame(net.minecraft.block.Blocks.field_150350_a, world.func_180495_p(new BlockPos(1, 65, 0)).func_177230_c());
		// Above the clicked brick (1, 64, 0) lies the interior. Success costs 1 damage, fills all
		// six interior blocks with portal, and leaves (1, 65, 1) as air, so the portal stays in
		// the frame's plane.
		assertEquals(ActionResultType.SUCCESS, click(world, player, new BlockPos(1, 64, 0), Direction.UP, igniter));
		assertEquals(1, igniter.func_77952_i());
		for (int x = 1; x <= 2; x++)
			for (int y = 65; y <= 67; y++)
				assertSame(NanoDesertDimension.portal, world.func_180495_p(new BlockPos(x, y, 0)).func_177230_c());
		assertSame(net.minecraft.block.Blocks.field_150350_a, world.func_180495_p(new BlockPos(1, 65, 1)).func_177230_c());
		// A click far from any frame still reports SUCCESS and wears the igniter to 2, but places
		// nothing.
		assertEquals(ActionResultType.SUCCESS, click(world, player, new BlockPos(10, 64, 10), Direction.UP, igniter));
		assertSame(net.minecraft.block.Blocks.field_150350_a, world.func_180495_p(new BlockPos(10, 65, 10)).func_177230_c(), "no frame, no portal");
		assertEquals(2, igniter.func_77952_i());
	}

	/**
	 * Builds a use context as a click on the given face of pos. The hit vector is fixed at (0.5,
	 * 0.5, 0.5) and marked outside the block.
	 */
	static ActionResultType click(World world, ServerPlayerEntity player, BlockPos pos, Direction face, ItemStack stack) {
		return stack.func_196084_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack, new BlockRayTraceResult(new Vector3d(0.5, 0.5, 0.5), face, pos, false)));
	}
}
