// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraft.block.material.Material;

/** An entity: type, world, position, air, a few flags, Forge's persistent data and capabilities. */
public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	public World field_70170_p;
	public float field_70143_R;
	/** Ticks lived (what a renderer animates by). */
	public int field_70173_aa;
	private double x, y, z;
	private int air = 300;
	private boolean sneaking, noGravity, removed;
	private final CompoundNBT persistentData = new CompoundNBT();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	/** Makes the entity (not yet in its world) and posts AttachCapabilitiesEvent<Entity> on the Forge bus. */
	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Teleport. */
	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public int func_70086_ai() {
		return air;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70106_y() {
		removed = true;
	}

	/** One game tick. */
	public void func_70071_h_() {
		func_70030_z();
	}

	/** The base part of a tick. */
	public void func_70030_z() {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** Drops the stack where it stands: an item entity joins the world (none for an empty stack). */
	public net.minecraft.entity.item.ItemEntity func_199701_a_(net.minecraft.item.ItemStack stack) {
		if (stack.func_190926_b() || field_70170_p == null)
			return null;
		net.minecraft.entity.item.ItemEntity item = new net.minecraft.entity.item.ItemEntity(field_70170_p, x, y, z, stack);
		item.func_174867_a(10);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** The packet that tells a client about this entity. */
	public net.minecraft.network.IPacket<?> func_213297_N() {
		return net.minecraftforge.fml.network.NetworkHooks.getEntitySpawningPacket(this);
	}

	/** A player right-clicks this entity. */
	public net.minecraft.util.ActionResultType func_184230_a(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) {
		return net.minecraft.util.ActionResultType.PASS;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	/** The first attached provider that has the capability answers. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	/** Saves the entity as the game saves it: each saved capability's data under "ForgeCaps", by its key. */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, cap) -> {
			if (cap instanceof ICapabilitySerializable)
				caps.func_218657_a(key.toString(), ((ICapabilitySerializable<?>) cap).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	/** Loads what func_189511_e saved. */
	@SuppressWarnings("unchecked")
	public void func_70020_e(CompoundNBT nbt) {
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, cap) -> {
			if (cap instanceof ICapabilitySerializable && caps.func_74764_b(key.toString()))
				((ICapabilitySerializable<CompoundNBT>) cap).deserializeNBT(caps.func_74775_l(key.toString()));
		});
	}

	/** In water: the block at its position is water (the stand-in has no rain or bubble columns). */
	public boolean func_203008_ap() {
		return field_70170_p.func_180495_p(func_233580_cy_()).func_185904_a() == Material.field_151586_h;
	}

	public boolean func_203005_aq() {
		return func_203008_ap();
	}

	/** Stand-in: whether it stands on something (set by whoever moves it; the stand-in has no motion). */
	public boolean field_70122_E;

	public boolean func_233570_aj_() {
		return field_70122_E;
	}

	/** In lava: the stand-in has no lava. */
	public boolean func_180799_ab() {
		return false;
	}
}
