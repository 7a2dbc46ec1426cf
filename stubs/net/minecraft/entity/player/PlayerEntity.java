// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.util.CooldownTracker;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraft.inventory.container.PlayerContainer;
import com.mojang.authlib.GameProfile;
import java.util.UUID;

/** A player: the inventory holds its equipment; food stats; its living tick ticks the inventory. */
public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	private final FoodStats foodStats = new FoodStats();

	protected PlayerEntity(World world) {
		// The entity type is null here, where Minecraft passes the player type.
		super(null, world);
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public boolean func_184812_l_() {
		// Never creative here; Minecraft reads the player's abilities.
		return false;
	}

	/** Whether the player may change the block at the position (one with no game mode may). */
	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		return true;
	}

	/** A message above the hot bar: nothing to show in the stand-in. */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		field_71071_by.func_70429_k();
	}

	/** Eating fills the food stats; a creative player keeps the food. */
	@Override
	public ItemStack func_213357_a(World world, ItemStack food) {
		foodStats.func_221410_a(food.func_77973_b(), food);
		if (func_184812_l_())
			return food;
		return super.func_213357_a(world, food);
	}

	private final CooldownTracker cooldowns = new CooldownTracker();

	public CooldownTracker func_184811_cZ() {
		return cooldowns;
	}

	/** A player's tick: PlayerTickEvent START, its cooldowns, the living tick, PlayerTickEvent END. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		// Cooldowns tick before the living tick here; Minecraft ticks them after it.
		cooldowns.func_185144_a();
		super.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Its own inventory window (with the crafting grid). */
	public final PlayerContainer field_71069_bz = new PlayerContainer();

	/** Its account (the stand-in gives each player a new one). */
	private final GameProfile gameProfile = new GameProfile(UUID.randomUUID(), "Player");

	public GameProfile func_146103_bH() {
		return gameProfile;
	}
}
