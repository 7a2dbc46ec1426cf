/*
 * Exercises the mod's creatures in a loaded game: biome spawn tables, natural spawn checks on
 * chosen ground, damage and drops, teleporting, right-click enchanting, armour wear and armour
 * cursing. Each test builds its own ServerWorld, summons creatures at the fixed SPAWN position,
 * and drives them by calling damage, tick, interact and attack methods directly. Helpers turn a
 * biome's spawn list into comparable strings, set one block under SPAWN for placement checks, and
 * put on or read back a full armour set.
 */
package galtabex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import galtabex.block.FireGrassBlockBlock;
import galtabex.block.MagicGrassBlockBlock;
import galtabex.entity.FireFox1TEntity;
import galtabex.entity.FireFox2TEntity;
import galtabex.entity.FireFox4TEntity;
import galtabex.entity.FurryEntity;
import galtabex.entity.StrangeManEntity;
import galtabex.item.ChangeableAxeItem;
import galtabex.item.FireEssenceItem;
import galtabex.item.MagicCrystalArmorItem;
import galtabex.item.StrangeManTokenItem;
import galtabex.potion.MagicProtectionPotionEffect;

/** The mod's creatures, spawned, hurt, ticked and right-clicked as the game does. */
public class CreaturesTest {
	/**
	 * Every summon and spawn check uses this spot. The block under it is (3, 63, -2), and summoned
	 * entities end up centred at x 3.5, as the registration test asserts.
	 */
	private static final BlockPos SPAWN = new BlockPos(3, 64, -2);

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	private static ServerWorld world() {
		return new ServerWorld(World.field_234918_g_);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> T summon(EntityType<?> type, ServerWorld world) {
		// Places the entity at SPAWN with the COMMAND reason and no player. The unchecked cast
		// lets callers pick MobEntity, LivingEntity or Entity, and a wrong pick only fails where
		// the result is assigned.
		return (T) type.func_220331_a(world, ItemStack.field_190927_a, null, SPAWN, SpawnReason.COMMAND, true, false);
	}

	private static List<String> spawns(String biome, EntityClassification classification) {
		// Only the mod's own spawners count, each rendered as name, weight and count range, such
		// as galtabex:strange_man 20 1-1. The order follows the biome's list, so the list equality
		// checks below are order sensitive.
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).getMobSpawnInfo().getSpawners(classification).stream()
				.filter(s -> s.type.getRegistryName().getNamespace().equals("galtabex"))
				.map(s -> s.type.getRegistryName() + " " + s.weight + " " + s.minCount + "-" + s.maxCount)
				.collect(Collectors.toList());
	}

	/** The natural spawn check of the type at SPAWN, with the block below it. */
	private static boolean naturalSpawnOn(EntityType<?> type, Block below) {
		ServerWorld world = world();
		// A fresh world on each call, so earlier checks leave nothing behind and only this one
		// block is set.
		world.func_175656_a(SPAWN.func_177977_b(), below.func_176223_P());
		// The Random is unseeded, so a check that draws from it could vary between runs.
		return EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, SPAWN, new Random());
	}

	private static void wear(LivingEntity entity, Item helmet, Item body, Item legs, Item boots) {
		entity.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(helmet));
		entity.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(body));
		entity.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(legs));
		entity.func_184201_a(EquipmentSlotType.FEET, new ItemStack(boots));
	}

	private static List<ItemStack> armour(LivingEntity entity) {
		// Slots are read in head, chest, legs, feet order, matching the order wear fills them.
		return Arrays.asList(EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET).stream()
				.map(entity::func_184582_a).collect(Collectors.toList());
	}

	// Fire foxes

	@Test
	void fireFoxesSpawnAsMonstersOfTheFireTaigaOnFireGround() {
		// These are exact lists: the first tier at weight 64 and the second at 128, one at a time
		// each, and no other mod monsters in that biome.
		assertEquals(Arrays.asList("galtabex:fire_fox_1_t 64 1-1", "galtabex:fire_fox_2_t 128 1-1"),
				spawns("galtabex:fire_taiga", EntityClassification.MONSTER));
		assertEquals(Arrays.asList(), spawns("galtabex:magic_plain", EntityClassification.MONSTER));
		for (EntityType<?> fox : Arrays.<EntityType<?>>asList(FireFox1TEntity.entity, FireFox2TEntity.entity)) {
			assertEquals(EntityClassification.MONSTER, fox.func_220339_d());
			assertTrue(naturalSpawnOn(fox, FireGrassBlockBlock.block), "fire grass");
			assertTrue(naturalSpawnOn(fox, Blocks.field_150424_aL), "netherrack");
			assertFalse(naturalSpawnOn(fox, MagicGrassBlockBlock.block), "magic grass");
			assertFalse(naturalSpawnOn(fox, Blocks.field_150350_a), "air");
		}
	}

	/**
	 * Neither fox accepts the first source, and both keep full health. Then 4 explosion damage
	 * leaves the first tier at 6, the second tier refuses a player explosion, and 4 of another
	 * source leaves it at 16.
	 */
	@Test
	void fireFoxesIgnoreFallDamageAndTheSecondTierExplosions() {
		ServerWorld world = world();
		MobEntity fox1 = summon(FireFox1TEntity.entity, world), fox2 = summon(FireFox2TEntity.entity, world);
		for (MobEntity fox : Arrays.asList(fox1, fox2)) {
			assertFalse(fox.func_70097_a(DamageSource.field_76379_h, 4));
			assertEquals(fox.func_110138_aP(), fox.func_110143_aJ());
		}
		assertTrue(fox1.func_70097_a(new DamageSource("explosion").func_94540_d(), 4));
		assertEquals(6, fox1.func_110143_aJ());
		assertFalse(fox2.func_70097_a(new DamageSource("explosion.player").func_94540_d(), 4));
		assertTrue(fox2.func_70097_a(DamageSource.field_76377_j, 4));
		assertEquals(16, fox2.func_110143_aJ());
	}

	@Test
	void onlyTheSecondTierDropsFireEssenceWhenKilled() {
		ServerWorld world = world();
		MobEntity fox1 = summon(FireFox1TEntity.entity, world), fox2 = summon(FireFox2TEntity.entity, world);
		// 100 damage is enough to kill the first tier, and it drops no item at all.
		fox1.func_70097_a(DamageSource.field_76377_j, 100);
		assertFalse(fox1.func_70089_S());
		assertTrue(world.entities.stream().noneMatch(e -> e instanceof ItemEntity));
		// The blow falls as 19 and then 1: the second tier survives the first, and only the
		// killing one spills the item. This fits the 16 health left after 4 damage in the previous
		// test.
		fox2.func_70097_a(DamageSource.field_76377_j, 19);
		assertTrue(world.entities.stream().noneMatch(e -> e instanceof ItemEntity), "still alive: no drop");
		fox2.func_70097_a(DamageSource.field_76377_j, 1);
		List<ItemEntity> drops = world.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
		assertEquals(1, drops.size());
		assertEquals(FireEssenceItem.block, drops.get(0).func_92059_d().func_77973_b());
		// The drop appears at the fox's own x position.
		assertEquals(fox2.func_226277_ct_(), drops.get(0).func_226277_ct_());
	}

	// Strange man

	@Test
	void strangeManSpawnsInItsBiomesOnTheirGround() {
		// Magic swamp is the one mod biome checked to lack this entry.
		for (String biome : new String[] { "galtabex:changeable_mountains", "galtabex:magic_jungle", "galtabex:magic_mountains",
				"galtabex:magic_plain", "galtabex:fire_taiga" })
			assertTrue(spawns(biome, EntityClassification.CREATURE).contains("galtabex:strange_man 20 1-1"), biome);
		assertFalse(spawns("galtabex:magic_swamp", EntityClassification.CREATURE).contains("galtabex:strange_man 20 1-1"));
		assertTrue(naturalSpawnOn(StrangeManEntity.entity, MagicGrassBlockBlock.block));
		assertTrue(naturalSpawnOn(StrangeManEntity.entity, FireGrassBlockBlock.block));
		assertFalse(naturalSpawnOn(StrangeManEntity.entity, Blocks.field_150424_aL));
		assertFalse(naturalSpawnOn(StrangeManEntity.entity, Blocks.field_150355_j));
	}

	@Test
	void strangeManTeleportsNowAndThenOntoFreeGroundNearby() {
		ServerWorld world = world();
		// A 25 by 25 floor from -12 to 12 at y 63 covers every target within 9 blocks of the spawn
		// spot, so any hop finds ground.
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150424_aL.func_176223_P());
		MobEntity man = summon(StrangeManEntity.entity, world);
		double x = man.func_226277_ct_(), z = man.func_226281_cx_();
		int ticks = 0;
		// Ticks until x or z changes, capped at 5000. If each tick tried a hop with the 1% chance
		// in StrangeManProcedureProcedure, the chance of none in 5000 ticks would be about
		// 0.99^5000, roughly 1.5e-22.
		while (ticks < 5000 && man.func_226277_ct_() == x && man.func_226281_cx_() == z) {
			man.func_70030_z();
			ticks++;
		}
		assertTrue(ticks < 5000, "teleported after " + ticks + " ticks");
		assertEquals(64, man.func_226278_cu_(), "stands on the floor");
		// The procedure's offset keeps the new block centre within 8 of the old x; for example, x
		// 3.5 can move anywhere from -4.5 to 11.5, so the limit of 9 leaves a margin. The .5
		// fraction shows a landing at a block centre.
		assertTrue(Math.abs(man.func_226277_ct_() - x) <= 9 && Math.abs(man.func_226281_cx_() - z) <= 9, "a short hop");
		assertEquals(0.5, man.func_226277_ct_() - Math.floor(man.func_226277_ct_()), 1e-9);
	}

	@Test
	void strangeManTeleportsNowhereWithoutFloor() {
		// With no blocks placed, the test expects no height to fit in 2000 ticks, so the position
		// stays at x 3.5, y 64.
		MobEntity man = summon(StrangeManEntity.entity, world());
		for (int i = 0; i < 2000; i++)
			man.func_70030_z();
		assertEquals(SPAWN.func_177958_n() + 0.5, man.func_226277_ct_());
		assertEquals(SPAWN.func_177956_o(), man.func_226278_cu_());
	}

	@Test
	void rightClickingTheStrangeManWithATokenInTheOffHandEnchantsTheHeldItem() {
		ServerWorld world = world();
		MobEntity man = summon(StrangeManEntity.entity, world);
		PlayerEntity player = new ServerPlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ChangeableAxeItem.block));
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(StrangeManTokenItem.block));
		// With the axe in the main hand and the token in the off hand, interacting spends the
		// token and enchants the axe in place, leaving the same item in the hand.
		assertEquals(ActionResultType.CONSUME, man.func_184230_a(player, Hand.MAIN_HAND));
		assertEquals(ChangeableAxeItem.block, player.func_184614_ca().func_77973_b());
		assertFalse(EnchantmentHelper.func_82781_a(player.func_184614_ca()).isEmpty(), "enchanted");
		assertTrue(player.func_184592_cb().func_190926_b(), "token used");
	}

	@Test
	void withoutATokenOrWithANonEnchantableItemTheStrangeManEnchantsNothing() {
		ServerWorld world = world();
		MobEntity man = summon(StrangeManEntity.entity, world);
		PlayerEntity player = new ServerPlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ChangeableAxeItem.block));
		// First try: there is no token at all, so the axe stays unenchanted.
		man.func_184230_a(player, Hand.MAIN_HAND);
		assertTrue(EnchantmentHelper.func_82781_a(player.func_184614_ca()).isEmpty());
		// Second try: fire essence is the test's non-enchantable item, so nothing is enchanted and
		// the token is not spent.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(FireEssenceItem.block));
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(StrangeManTokenItem.block));
		man.func_184230_a(player, Hand.MAIN_HAND);
		assertTrue(EnchantmentHelper.func_82781_a(player.func_184614_ca()).isEmpty());
		assertEquals(StrangeManTokenItem.block, player.func_184592_cb().func_77973_b(), "token kept");
	}

	// The other creatures

	@Test
	void everyCreatureTypeIsRegisteredAndSpawnsALiveEntity() {
		ServerWorld world = world();
		// Counts every registered entity type in the galtabex namespace, 30 in all, so adding or
		// removing a type means updating both 30s.
		List<EntityType<?>> types = ForgeRegistries.ENTITIES.getValues().stream()
				.filter(t -> t.getRegistryName().getNamespace().equals("galtabex")).collect(Collectors.toList());
		assertEquals(30, types.size());
		for (EntityType<?> type : types) {
			Entity entity = summon(type, world);
			assertNotNull(entity, type.toString());
			assertSame(type, entity.func_200600_R());
			assertTrue(entity.func_70089_S() && world.entities.contains(entity), type.toString());
			assertEquals(SPAWN.func_177958_n() + 0.5, entity.func_226277_ct_());
			// Living entities must have positive health. Anything else must be the fire fox
			// projectile, the only non-living type allowed.
			if (entity instanceof LivingEntity)
				assertTrue(((LivingEntity) entity).func_110143_aJ() > 0, type.toString());
			else
				assertEquals("galtabex:entitybulletfire_fox_fire", type.getRegistryName().toString());
		}
		// 30 entities in the world means each summon added exactly one and nothing else was
		// spawned.
		assertEquals(30, world.entities.size());
	}

	@Test
	void fireFox4TAttacksWearDownItsTargetsArmour() {
		ServerWorld world = world();
		MobEntity fox = summon(FireFox4TEntity.entity, world);
		PlayerEntity player = new ServerPlayerEntity(world);
		wear(player, MagicCrystalArmorItem.helmet, MagicCrystalArmorItem.body, MagicCrystalArmorItem.legs, MagicCrystalArmorItem.boots);
		fox.func_70624_b(player);
		// Health is reset to 20 before each of the 200 hits, so the player never dies and every
		// attack must land. If each hit wore a given piece with a 10% chance, a piece would escape
		// all 200 hits with chance 0.9^200, about 7e-10.
		for (int i = 0; i < 200; i++) {
			player.func_70606_j(20);
			assertTrue(fox.func_70652_k(player));
		}
		// Only the last hit shows here, since health was reset before it.
		assertTrue(player.func_110143_aJ() < 20, "the attack hurts");
		for (ItemStack piece : armour(player))
			assertTrue(piece.func_190926_b() || piece.func_77952_i() > 0, "each piece worn, some 10% of hits: " + piece);
	}

	@Test
	void fireFox4TSparesTheArmourOfAMagicallyProtectedTarget() {
		ServerWorld world = world();
		MobEntity fox = summon(FireFox4TEntity.entity, world);
		PlayerEntity player = new ServerPlayerEntity(world);
		wear(player, MagicCrystalArmorItem.helmet, MagicCrystalArmorItem.body, MagicCrystalArmorItem.legs, MagicCrystalArmorItem.boots);
		player.func_195064_c(new EffectInstance(MagicProtectionPotionEffect.potion, 100000, 0));
		fox.func_70624_b(player);
		// The results of these 100 attacks are not checked; only the armour afterwards is.
		for (int i = 0; i < 100; i++) {
			player.func_70606_j(20);
			fox.func_70652_k(player);
		}
		for (ItemStack piece : armour(player))
			assertEquals(0, piece.func_77952_i());
	}

	@Test
	void furryCursesTheArmourItWearsOnItsTick() {
		ServerWorld world = world();
		LivingEntity furry = summon(FurryEntity.entity, world);
		furry.func_70071_h_(); // bare: the shared empty stack stays untouched
		assertNull(ItemStack.field_190927_a.func_77978_p());
		wear(furry, MagicCrystalArmorItem.helmet, MagicCrystalArmorItem.body, MagicCrystalArmorItem.legs, MagicCrystalArmorItem.boots);
		furry.func_70071_h_();
		// One tick on worn armour must give each of the four pieces that enchantment at level 1.
		for (ItemStack piece : armour(furry))
			assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_190940_C, piece), piece.toString());
		// A second tick must not stack it, so each piece still has exactly one enchantment.
		furry.func_70071_h_();
		for (ItemStack piece : armour(furry))
			assertEquals(1, EnchantmentHelper.func_82781_a(piece).size(), "cursed once");
	}
}
