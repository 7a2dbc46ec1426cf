// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;

/** A provider whose data is saved with the object that carries it and loaded back. */
public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
