/*
 * Drives the mod's player and world event handlers the way the game fires them. Each test builds a
 * fresh world and player with player(), sets capability variables, equipment or effects, and
 * advances with tick (player ticks) or serverTick (one server tick, where queued actions such as
 * the multi-tool switch run). It then checks effects, equipment, enchantments, advancements and
 * the variables themselves. amp reports -1 for an absent effect, so amplifier 0 still counts as
 * present. Several tests also assert that the shared empty ItemStack keeps a null tag, because
 * handlers touch empty armour slots.
 */
package galtabex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.Launcher;

import galtabex.block.CrystalGolemTrophyBlock;
import galtabex.block.VoidEssenceOreBlock;
import galtabex.enchantment.CurseOfMysteryEnchantment;
import galtabex.item.ChangeableMultiToolPItem;
import galtabex.item.ChangeableMultyToolAItem;
import galtabex.item.ChangeableMultyToolSItem;
import galtabex.item.FoxArmorItem;
import galtabex.item.MagicCrystalArmorItem;
import galtabex.item.RespiratorItem;
import galtabex.item.VoidEssenceItem;
import galtabex.item.VoidSwordItem;
import galtabex.item.WaffleItem;
import galtabex.item.WolfArmorItem;
import galtabex.potion.DamnedPotionEffect;
import galtabex.procedures.FoxArmorProcedureProcedure;
import galtabex.procedures.FurryArmorProcedureProcedure;
import galtabex.procedures.WolfArmorProcedureProcedure;
import galtabex.potion.JumpReducePotionEffect;
import galtabex.potion.PurificationPotionEffect;

/** The player and world event handlers, run from the Forge bus as the game fires their events. */
class PlayerEventsTest {
	/**
	 * Slot order matches the index order used by wear() and by the per-slot arrays in the tests.
	 */
	static final EquipmentSlotType[] ARMOUR = { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET };

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/** A survival player at (0.5, y, 0.5) in a new world of the dimension (null: the overworld), added to it. */
	static ServerPlayerEntity player(String dimension, double y) {
		// A null dimension picks the overworld key; any other string becomes a key in the
		// dimension registry.
		ServerWorld world = new ServerWorld(
				dimension == null ? World.field_234918_g_ : RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)));
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0.5, y, 0.5);
		// Adding the player to the world lets world-side handlers and the world's entity list see
		// it.
		world.func_217376_c(player);
		return player;
	}

	static GaltabexModVariables.PlayerVariables vars(ServerPlayerEntity player) {
		return player.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static void tick(ServerPlayerEntity player, int ticks) {
		for (int i = 0; i < ticks; i++)
			player.func_70071_h_();
	}

	static void serverTick(ServerPlayerEntity player) {
		// One server tick. Actions queued by a right-click take effect here, not in tick().
		player.field_71133_b.func_71217_p(() -> true);
	}

	/** A right-click with the main-hand item, as the game handles it. */
	static void rightClick(ServerPlayerEntity player) {
		// Goes through the interaction manager, so item use runs the game's full path and fires
		// its events.
		player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND);
	}

	/** The amplifier of the active effect, -1 when it is not active. */
	static int amp(LivingEntity entity, Effect effect) {
		EffectInstance instance = entity.func_70660_b(effect);
		// Amplifier 0 is level I, so -1 is the only value that marks an absent effect.
		return instance == null ? -1 : instance.func_76458_c();
	}

	static boolean advancementDone(ServerPlayerEntity player, String id) {
		// Looks up the advancement by id on the server's manager, then reads whether this player
		// has completed it.
		return player.func_192039_O().func_192747_a(player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
	}

	static void wear(ServerPlayerEntity player, Item head, Item chest, Item legs, Item feet) {
		Item[] items = { head, chest, legs, feet };
		for (int i = 0; i < 4; i++)
			player.func_184201_a(ARMOUR[i], items[i] == null ? ItemStack.field_190927_a : new ItemStack(items[i]));
	}

	static int level(Enchantment enchantment, ItemStack stack) {
		return EnchantmentHelper.func_77506_a(enchantment, stack);
	}

	@Test
	void multiToolBecomesTheNextFormOnTheNextServerTick() {
		ServerPlayerEntity player = player(null, 64);
		player.field_70122_E = true;
		ItemStack pickaxe = new ItemStack(ChangeableMultiToolPItem.block);
		player.func_184611_a(Hand.MAIN_HAND, pickaxe);
		assertFalse(advancementDone(player, "galtabex:changeable_multi_tool_advancement"));
		Minecraft mc = Minecraft.func_71410_x();
		// A client player is installed so the sync of the variables to the client can be checked.
		ClientPlayerEntity client = mc.field_71439_g = new ClientPlayerEntity(mc, player.field_70170_p);

		// The click only queues the switch: the same pickaxe stays in hand and is stored in the
		// variables. The pickaxe and the client copy both get the "old" flag, all three forms go
		// on cooldown, and the advancement is granted at the click.
		rightClick(player);
		assertSame(pickaxe, player.func_184614_ca(), "the switch waits for the server tick");
		assertSame(pickaxe, vars(player).ChangeableMultiToolP);
		ItemStack synced = client.getCapability(GaltabexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).ChangeableMultiToolP;
		assertSame(ChangeableMultiToolPItem.block, synced.func_77973_b(), "the client's variables hold the kept form too");
		assertTrue(synced.func_77978_p().func_74767_n("old"));
		assertTrue(pickaxe.func_77978_p().func_74767_n("old"));
		for (Item form : new Item[] { ChangeableMultiToolPItem.block, ChangeableMultyToolSItem.block, ChangeableMultyToolAItem.block })
			assertTrue(player.func_184811_cZ().func_185141_a(form));
		assertTrue(advancementDone(player, "galtabex:changeable_multi_tool_advancement"));

		// On the server tick the pickaxe becomes the shovel, and no item entity appears in the
		// world.
		serverTick(player);
		ItemStack shovel = player.func_184614_ca();
		assertSame(ChangeableMultyToolSItem.block, shovel.func_77973_b());
		assertTrue(player.field_70170_p.entities.stream().noneMatch(e -> e instanceof ItemEntity), "MultyTool stays unsubscribed: nothing dropped");

		// During the cooldown a click queues nothing, so the shovel remains.
		rightClick(player); // cooling down: no switch
		serverTick(player);
		assertSame(shovel, player.func_184614_ca());

		// 20 server ticks end the shovel's cooldown.
		for (int i = 0; i < 20; i++)
			serverTick(player);
		assertFalse(player.func_184811_cZ().func_185141_a(ChangeableMultyToolSItem.block));
		shovel.func_196082_o().func_74778_a("mark", "shovel");
		// Sneaking goes back to the kept pickaxe instance, which takes over the shovel's tag
		// ("mark"), while the shovel is stored in its own variable.
		player.func_226284_e_(true); // sneaking: back to the kept pickaxe, which takes the shovel's tag
		rightClick(player);
		serverTick(player);
		assertSame(pickaxe, player.func_184614_ca());
		assertEquals("shovel", pickaxe.func_77978_p().func_74779_i("mark"));
		assertSame(shovel, vars(player).ChangeableMultiToolS);

		ServerPlayerEntity loaded = player(null, 64); // the variables are saved and loaded with the player
		// Writes the old player to NBT and reads it into a new player, so the stored stack and its
		// tag must survive saving.
		loaded.func_70020_e(player.func_189511_e(new CompoundNBT()));
		assertEquals("shovel", vars(loaded).ChangeableMultiToolS.func_77978_p().func_74779_i("mark"));
		ServerPlayerEntity respawned = player(null, 64); // and copied to the new player on respawn
		// Posts a Clone event, the game's respawn copy, so the variables pass to the new player.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
		assertEquals("shovel", vars(respawned).ChangeableMultiToolS.func_77978_p().func_74779_i("mark"));
	}

	@Test
	void sneakingSwitchesThePickaxeToTheAxeAndTheAxeForwardToThePickaxe() {
		ServerPlayerEntity player = player(null, 64);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ChangeableMultiToolPItem.block));
		player.func_226284_e_(true);
		rightClick(player);
		serverTick(player);
		assertSame(ChangeableMultyToolAItem.block, player.func_184614_ca().func_77973_b());

		for (int i = 0; i < 20; i++)
			serverTick(player);
		player.func_226284_e_(false);
		ItemStack axe = player.func_184614_ca();
		rightClick(player);
		serverTick(player);
		assertSame(vars(player).ChangeableMultiToolP, player.func_184614_ca());
		assertSame(axe, vars(player).ChangeableMultiToolA);
	}

	@Test
	void foxFormWearsCursedFoxArmourWithEffectsByLevel() {
		ServerPlayerEntity player = player(null, 64);
		vars(player).AnimalType = 1;
		vars(player).AnimalLVL = 1;
		tick(player, 2);
		// Filling empty slots must not write a tag onto the shared empty stack.
		assertNull(ItemStack.field_190927_a.func_77978_p(), "the shared empty stack stays untouched");
		Item[] fox = { FoxArmorItem.helmet, FoxArmorItem.body, FoxArmorItem.legs, FoxArmorItem.boots };
		for (int i = 0; i < 4; i++) {
			ItemStack piece = player.func_184582_a(ARMOUR[i]);
			assertSame(fox[i], piece.func_77973_b());
			assertEquals(1, level(Enchantments.field_190941_k, piece));
			assertEquals(1, level(Enchantments.field_190940_C, piece));
		}
		assertEquals(0, amp(player, Effects.field_76439_r));
		assertEquals(0, amp(player, Effects.field_76424_c));
		assertEquals(0, amp(player, Effects.field_76430_j));
		assertEquals(-1, amp(player, Effects.field_76420_g));

		// Level 2 raises one effect to amplifier 1; level 4 raises it to 2. With an empty hand,
		// level 4 adds strength at 0 and haste at 1 (II).
		vars(player).AnimalLVL = 2;
		tick(player, 1);
		assertEquals(1, amp(player, Effects.field_76424_c));
		vars(player).AnimalLVL = 4; // empty hand: strength and haste II
		tick(player, 1);
		assertEquals(2, amp(player, Effects.field_76424_c));
		assertEquals(0, amp(player, Effects.field_76420_g));
		assertEquals(1, amp(player, Effects.field_76422_e));
		// Holding an item, here a book, removes the strength and lowers haste to amplifier 0
		// within 2 ticks.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151134_bR));
		tick(player, 2);
		assertEquals(-1, amp(player, Effects.field_76420_g));
		assertEquals(0, amp(player, Effects.field_76422_e));

		// Only the helmet is worn, and the procedures are called directly with a map holding
		// "entity". Only that piece gets cursed, and the empty slots stay untouched.
		ServerPlayerEntity partial = player(null, 64); // a part of the set, as the tick may find it: only worn pieces are cursed
		vars(partial).AnimalType = 1;
		wear(partial, FoxArmorItem.helmet, null, null, null);
		FoxArmorProcedureProcedure.executeProcedure(Collections.singletonMap("entity", partial));
		FurryArmorProcedureProcedure.executeProcedure(Collections.singletonMap("entity", partial));
		assertEquals(1, level(Enchantments.field_190941_k, partial.func_184582_a(EquipmentSlotType.HEAD)));
		assertNull(ItemStack.field_190927_a.func_77978_p());
	}

	@Test
	void wolfFormWearsWolfArmourAndTheHumanFormDropsEveryPiece() {
		ServerPlayerEntity player = player(null, 64);
		vars(player).AnimalType = 2;
		vars(player).AnimalLVL = 3;
		tick(player, 2);
		assertNull(ItemStack.field_190927_a.func_77978_p(), "the shared empty stack stays untouched");
		assertSame(WolfArmorItem.helmet, player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		assertSame(WolfArmorItem.boots, player.func_184582_a(EquipmentSlotType.FEET).func_77973_b());
		assertEquals(1, level(Enchantments.field_190941_k, player.func_184582_a(EquipmentSlotType.CHEST)));
		assertEquals(0, amp(player, Effects.field_76439_r));
		assertEquals(0, amp(player, Effects.field_76424_c));
		assertEquals(0, amp(player, Effects.field_76420_g), "level 3, empty hand: strength");
		wear(player, WolfArmorItem.helmet, null, null, null); // a part of the set: only worn pieces are cursed
		WolfArmorProcedureProcedure.executeProcedure(Collections.singletonMap("entity", player));
		assertNull(ItemStack.field_190927_a.func_77978_p());

		// Back in human form (AnimalType 0), one tick removes every armour slot and also the fox
		// leggings placed in main-inventory slot 5.
		vars(player).AnimalType = 0;
		player.field_71071_by.field_70462_a.set(5, new ItemStack(FoxArmorItem.legs));
		tick(player, 1);
		for (EquipmentSlotType slot : ARMOUR)
			assertTrue(player.func_184582_a(slot).func_190926_b(), slot + " taken out");
		assertTrue(player.field_71071_by.field_70462_a.get(5).func_190926_b());
	}

	@Test
	void waterMagicDrainsAirOnLandAndHurtsOnceItIsGone() {
		ServerPlayerEntity player = player(null, 64);
		vars(player).AnimalType = 1;
		vars(player).WaterMagic = true;
		tick(player, 1);
		assertEquals(295, player.func_70086_ai());
		player.func_70050_g(0);
		tick(player, 20);
		assertEquals(19.5f, player.func_110143_aJ(), 1e-4);
		assertEquals(-1, amp(player, Effects.field_205136_C));

		// A creative player keeps 100 air over 5 ticks.
		player.field_71134_c.func_73076_a(GameType.CREATIVE); // not for creative players
		player.func_70050_g(100);
		tick(player, 5);
		assertEquals(100, player.func_70086_ai());
	}

	@Test
	void waterMagicInWaterGivesConduitPowerDolphinsGraceAirAndRespiration() {
		ServerPlayerEntity player = player(null, 64);
		vars(player).AnimalType = 1;
		player.field_70170_p.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		vars(player).WaterMagic = true;
		vars(player).FireMagic = true; // fire magic hurts in water, but not with water magic
		// The helmet is put on after the water magic runs in the same tick, so Respiration lands
		// on a later tick.
		tick(player, 1); // no helmet yet: the fox form puts it on after the water magic
		assertNull(ItemStack.field_190927_a.func_77978_p());
		player.func_70050_g(100);
		tick(player, 20);
		assertEquals(0, amp(player, Effects.field_205136_C));
		assertEquals(2, amp(player, Effects.field_206827_D));
		assertEquals(0, amp(player, Effects.field_76426_n));
		assertEquals(120, player.func_70086_ai());
		assertEquals(20f, player.func_110143_aJ());
		assertEquals(1, level(Enchantments.field_185299_g, player.func_184582_a(EquipmentSlotType.HEAD)));

		// With the water gone, one tick removes the helmet's Respiration.
		player.field_70170_p.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150350_a.func_176223_P());
		tick(player, 1); // out of the water the helmet loses it
		assertEquals(0, level(Enchantments.field_185299_g, player.func_184582_a(EquipmentSlotType.HEAD)));
	}

	@Test
	void fireMagicGivesFireResistanceAndHurtsInWater() {
		// Fire magic gives fire resistance at 0 and no harm on land. 10 ticks in water cost 0.5
		// health.
		ServerPlayerEntity player = player(null, 64);
		vars(player).AnimalType = 2;
		vars(player).FireMagic = true;
		tick(player, 10);
		assertEquals(0, amp(player, Effects.field_76426_n));
		assertEquals(20f, player.func_110143_aJ());
		player.field_70170_p.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		tick(player, 10);
		assertEquals(19.5f, player.func_110143_aJ(), 1e-4);
	}

	@Test
	void shieldMagicPurifiesAndVoidMagicLiftsOutOfTheVoid() {
		ServerPlayerEntity player = player(null, 64);
		vars(player).AnimalType = 1;
		vars(player).ShieldMagic = true;
		vars(player).VoidMagic = true;
		tick(player, 1);
		assertEquals(0, amp(player, PurificationPotionEffect.potion));
		assertEquals(-1, amp(player, Effects.field_188424_y), "over air, not the void");

		ServerPlayerEntity falling = player(null, -3);
		vars(falling).AnimalType = 1;
		vars(falling).VoidMagic = true;
		tick(falling, 1);
		assertEquals(1, amp(falling, Effects.field_188424_y));

		vars(falling).AnimalType = 0; // magic needs an animal form
		tick(falling, 2);
		assertEquals(-1, amp(falling, Effects.field_188424_y));
	}

	@Test
	void dustAllergyBuildsUpInTheDustForestUnlessProtected() {
		// At y 64 the allergy grows by 8 / 64 = 0.125 a tick, so 8 ticks give 1.0. In water it
		// grows by 4 / 64 = 0.0625, so 8 more ticks reach 1.5.
		ServerPlayerEntity player = player("galtabex:dust_forest_dimension", 64);
		tick(player, 8);
		assertEquals(1.0, vars(player).DustAllergy, 1e-9, "8 / y a tick");
		player.field_70170_p.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		tick(player, 8);
		assertEquals(1.5, vars(player).DustAllergy, 1e-9, "4 / y a tick in water");

		// A respirator stops the growth and takes 1 damage a tick: 3 after 3 ticks.
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(RespiratorItem.helmet));
		tick(player, 3);
		assertEquals(1.5, vars(player).DustAllergy, 1e-9);
		assertEquals(3, player.func_184582_a(EquipmentSlotType.HEAD).func_77952_i(), "the respirator wears");

		// The magic crystal helmet and the trophy block as a head item stop the growth as well.
		for (Item head : new Item[] { MagicCrystalArmorItem.helmet, CrystalGolemTrophyBlock.block.func_199767_j() }) {
			player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(head));
			tick(player, 2);
			assertEquals(1.5, vars(player).DustAllergy, 1e-9);
		}
		player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		// With no head item, a creative player gains nothing either.
		player.field_71134_c.func_73076_a(GameType.CREATIVE);
		tick(player, 2);
		assertEquals(1.5, vars(player).DustAllergy, 1e-9, "only survival players");

		ServerPlayerEntity elsewhere = player(null, 64);
		// Outside the dust forest the value falls by 0.01 a tick: 5 becomes 4.9 over 10 ticks.
		vars(elsewhere).DustAllergy = 5;
		tick(elsewhere, 10);
		assertEquals(4.9, vars(elsewhere).DustAllergy, 1e-9, "decays outside the dust forest");
	}

	@Test
	void dustAllergySymptomsGrowByLevel() {
		// Each value gets a fresh player. 5000 gives none of the four symptoms; 15000, 25000 and
		// 35000 give amplifiers 0, 1 and 2.
		double[] allergy = { 5000, 15000, 25000, 35000 };
		for (int level = 0; level < allergy.length; level++) {
			ServerPlayerEntity player = player(null, 64);
			vars(player).DustAllergy = allergy[level];
			tick(player, 1);
			for (Effect symptom : new Effect[] { Effects.field_76419_f, Effects.field_76421_d, Effects.field_76437_t, JumpReducePotionEffect.potion })
				assertEquals(level - 1, amp(player, symptom), allergy[level] + " " + symptom.getRegistryName());
		}
		ServerPlayerEntity player = player(null, 64);
		// At 45000, 20 ticks cost 1 health, and the value rises further even outside the dust
		// forest.
		vars(player).DustAllergy = 45000;
		tick(player, 20);
		assertEquals(19f, player.func_110143_aJ(), 1e-4, "above 40000 it hurts every 20 ticks");
		assertTrue(vars(player).DustAllergy > 45000);
	}

	@Test
	void magicCrystalArmourSetGivesNightVisionTheAdvancementAndHasteWithATool() {
		// Three pieces give nothing. The full set gives night vision and the advancement but no
		// haste until the multi-tool pickaxe is held, which adds haste at 1.
		ServerPlayerEntity player = player(null, 64);
		wear(player, MagicCrystalArmorItem.helmet, MagicCrystalArmorItem.body, MagicCrystalArmorItem.legs, null);
		tick(player, 1);
		assertEquals(-1, amp(player, Effects.field_76439_r), "not the full set");

		wear(player, MagicCrystalArmorItem.helmet, MagicCrystalArmorItem.body, MagicCrystalArmorItem.legs, MagicCrystalArmorItem.boots);
		tick(player, 1);
		assertEquals(0, amp(player, Effects.field_76439_r));
		assertEquals(-1, amp(player, Effects.field_76422_e));
		assertTrue(advancementDone(player, "galtabex:magic_crystal_armor_advancement"));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ChangeableMultiToolPItem.block));
		tick(player, 1);
		assertEquals(1, amp(player, Effects.field_76422_e));

		// With the trophy in place of the helmet, another effect appears at amplifier 1, without
		// night vision or the advancement.
		ServerPlayerEntity trophy = player(null, 64);
		wear(trophy, CrystalGolemTrophyBlock.block.func_199767_j(), MagicCrystalArmorItem.body, MagicCrystalArmorItem.legs, MagicCrystalArmorItem.boots);
		tick(trophy, 1);
		assertEquals(1, amp(trophy, Effects.field_76429_m));
		assertEquals(-1, amp(trophy, Effects.field_76439_r));
		assertFalse(advancementDone(trophy, "galtabex:magic_crystal_armor_advancement"));
	}

	@Test
	void damnedStripsGoodEffectsFromLevelThreeAndAddsBadOnesFromLevelFour() {
		// Damned at amplifier 1 (II) keeps good effects. At 2 (III) it strips them and adds no
		// slowness. At 3 (IV) it adds slowness, two other effects at 1, and one more at 0.
		ServerPlayerEntity player = player(null, 64);
		player.func_195064_c(new EffectInstance(DamnedPotionEffect.potion, 100, 1));
		player.func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0));
		tick(player, 1);
		assertEquals(0, amp(player, Effects.field_76424_c), "Damned II keeps them");

		player.func_195064_c(new EffectInstance(DamnedPotionEffect.potion, 100, 2));
		player.func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 0));
		tick(player, 1);
		assertEquals(-1, amp(player, Effects.field_76424_c));
		assertEquals(-1, amp(player, Effects.field_76428_l));
		assertEquals(-1, amp(player, Effects.field_76421_d));

		player.func_195064_c(new EffectInstance(DamnedPotionEffect.potion, 100, 3));
		tick(player, 1);
		assertEquals(1, amp(player, Effects.field_76421_d));
		assertEquals(1, amp(player, Effects.field_76419_f));
		assertEquals(1, amp(player, Effects.field_76437_t));
		assertEquals(0, amp(player, Effects.field_76440_q));
	}

	@Test
	void damnedSwitchesOffTheArmourFormAndWaffleEffects() {
		ServerPlayerEntity player = player(null, 64);
		player.func_195064_c(new EffectInstance(DamnedPotionEffect.potion, 100, 0));
		vars(player).AnimalType = 1;
		vars(player).AnimalLVL = 1;
		tick(player, 2);
		assertSame(FoxArmorItem.helmet, player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b(), "the form is still forced on");
		assertEquals(0, level(Enchantments.field_190941_k, player.func_184582_a(EquipmentSlotType.HEAD)));
		assertEquals(-1, amp(player, Effects.field_76439_r));
		assertEquals(-1, amp(player, Effects.field_76424_c));

		vars(player).AnimalType = 0;
		wear(player, MagicCrystalArmorItem.helmet, MagicCrystalArmorItem.body, MagicCrystalArmorItem.legs, MagicCrystalArmorItem.boots);
		tick(player, 1);
		assertEquals(-1, amp(player, Effects.field_76439_r));
		assertFalse(advancementDone(player, "galtabex:magic_crystal_armor_advancement"));

		WaffleItem.block.func_77654_b(new ItemStack(WaffleItem.block), player.field_70170_p, player);
		assertEquals(-1, amp(player, PurificationPotionEffect.potion));
	}

	@Test
	void curseOfMysteryHidesTheFlagsOfHeldAndWornItems() {
		ServerPlayerEntity player = player(null, 64);
		ItemStack sword = new ItemStack(VoidSwordItem.block), boots = new ItemStack(MagicCrystalArmorItem.boots), plain = new ItemStack(VoidSwordItem.block);
		ItemStack book = new ItemStack(Items.field_151134_bR);
		for (ItemStack stack : new ItemStack[] { sword, boots, book })
			stack.func_77966_a(CurseOfMysteryEnchantment.enchantment, 1);
		player.func_184611_a(Hand.MAIN_HAND, sword);
		player.func_184611_a(Hand.OFF_HAND, book);
		player.func_184201_a(EquipmentSlotType.FEET, boots);
		player.func_184201_a(EquipmentSlotType.HEAD, plain);
		tick(player, 1);
		assertEquals(3.0, sword.func_77978_p().func_74769_h("HideFlags"));
		assertEquals(3.0, boots.func_77978_p().func_74769_h("HideFlags"));
		assertFalse(book.func_77978_p().func_74764_b("HideFlags"), "enchanted books keep theirs");
		assertFalse(plain.func_77942_o() && plain.func_77978_p().func_74764_b("HideFlags"));
	}

	@Test
	void voidItemsFloatAndOreAndEssenceGetCurseOfVanishing() {
		// Dropped ore, essence and the void sword float, the book does not. Only the ore and the
		// essence gain Curse of Vanishing.
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		Item[] items = { VoidEssenceOreBlock.block.func_199767_j(), VoidEssenceItem.block, VoidSwordItem.block, Items.field_151134_bR };
		boolean[] vanishing = { true, true, false, false };
		for (int i = 0; i < items.length; i++) {
			ItemEntity drop = new ItemEntity(world, 0, 70, 0, new ItemStack(items[i]));
			assertTrue(world.func_217376_c(drop));
			assertEquals(i < 3, drop.func_189652_ae(), items[i].getRegistryName() + " floats");
			assertEquals(vanishing[i] ? 1 : 0, level(Enchantments.field_190940_C, drop.func_92059_d()));
		}
	}
}
