/*
 * Keeps per-player data (three doubles, four flags and three item stacks) as a Forge capability,
 * saves it to NBT and copies it to the client. The constructor registers the sync packet and a
 * common-setup listener; that listener registers the capability with PlayerVariablesStorage and
 * the PlayerVariables factory. After that, PLAYER_VARIABLES_CAPABILITY is injected and the
 * provider can be attached to players. Saving, respawn copies in clonePlayer and the sync packet
 * all convert through the one storage, so the keys it writes and the keys it reads must stay in
 * step.
 */
package galtabex;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class GaltabexModVariables {
	public GaltabexModVariables(GaltabexModElements elements) {
		// Encoder, decoder and handler for the sync packet; the decoder is the constructor that
		// reads from a PacketBuffer.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::init);
	}

	public void init(FMLCommonSetupEvent event) {
		// Once this runs, Forge fills PLAYER_VARIABLES_CAPABILITY; before then the field is null,
		// and the provider and storage calls below cannot work.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities receive the provider, under the key galtabex:player_variables;
		// other entities get no instance.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("galtabex", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Copies the old player's data onto the new player object by a storage round trip: the
		// original is written to NBT, and that NBT is read into the clone's instance. If the
		// original has no capability, a fresh PlayerVariables is copied instead, so the clone is
		// reset to 0, false and the default stacks.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> PLAYER_VARIABLES_CAPABILITY.getStorage()
				.readNBT(PLAYER_VARIABLES_CAPABILITY, clone, null, PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, original, null)));
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built,
		 * so the capability must already be injected. The instance is made by the registered
		 * factory on first resolution and then reused.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Returns the same instance for any side and an empty optional for any other
			// capability.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// orElse resolves the lazy instance, so a provider that was never queried still saves
			// its defaults.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(null), null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Each field is stored under a key equal to its own name, and each stack is written
			// into a new compound nested under its key.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("AnimalType", instance.AnimalType);
			nbt.func_74780_a("AnimalLVL", instance.AnimalLVL);
			nbt.func_74780_a("DustAllergy", instance.DustAllergy);
			nbt.func_74757_a("VoidMagic", instance.VoidMagic);
			nbt.func_74757_a("WaterMagic", instance.WaterMagic);
			nbt.func_74757_a("FireMagic", instance.FireMagic);
			nbt.func_74757_a("ShieldMagic", instance.ShieldMagic);
			nbt.func_218657_a("ChangeableMultiToolP", instance.ChangeableMultiToolP.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("ChangeableMultiToolS", instance.ChangeableMultiToolS.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("ChangeableMultiToolA", instance.ChangeableMultiToolA.func_77955_b(new CompoundNBT()));
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes a compound tag, which writeNBT always produces; any other tag type
			// throws ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Keys must match those in writeNBT exactly; all ten fields are overwritten on each
			// read.
			instance.AnimalType = nbt.func_74769_h("AnimalType");
			instance.AnimalLVL = nbt.func_74769_h("AnimalLVL");
			instance.DustAllergy = nbt.func_74769_h("DustAllergy");
			instance.VoidMagic = nbt.func_74767_n("VoidMagic");
			instance.WaterMagic = nbt.func_74767_n("WaterMagic");
			instance.FireMagic = nbt.func_74767_n("FireMagic");
			instance.ShieldMagic = nbt.func_74767_n("ShieldMagic");
			instance.ChangeableMultiToolP = ItemStack.func_199557_a(nbt.func_74775_l("ChangeableMultiToolP"));
			instance.ChangeableMultiToolS = ItemStack.func_199557_a(nbt.func_74775_l("ChangeableMultiToolS"));
			instance.ChangeableMultiToolA = ItemStack.func_199557_a(nbt.func_74775_l("ChangeableMultiToolA"));
		}
	}

	/**
	 * Plain mutable holder with public fields; a new instance starts at 0, false and
	 * ItemStack.field_190927_a for each stack.
	 */
	public static class PlayerVariables {
		public double AnimalType = 0;
		public double AnimalLVL = 0;
		public double DustAllergy = 0;
		public boolean VoidMagic = false;
		public boolean WaterMagic = false;
		public boolean FireMagic = false;
		public boolean ShieldMagic = false;
		public ItemStack ChangeableMultiToolP = ItemStack.field_190927_a;
		public ItemStack ChangeableMultiToolS = ItemStack.field_190927_a;
		public ItemStack ChangeableMultiToolA = ItemStack.field_190927_a;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayerEntity is sent anything; on the client, or for any other entity,
			// this does nothing. A full snapshot of all fields goes to that one player, so callers
			// must invoke it after each change the client should see.
			if (entity instanceof ServerPlayerEntity)
				GaltabexMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new PlayerVariablesSyncMessage(PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this, null)));
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * A compound tag whenever it comes from writeNBT or from the buffer constructor; buffer
		 * casts it.
		 */
		public INBT data;

		public PlayerVariablesSyncMessage(INBT data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = buffer.func_150793_b();
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// This cast matches what the decoding constructor reads back.
			buffer.func_150786_a((CompoundNBT) message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the update from the network thread to the game thread. The
			// received NBT then overwrites the capability on the player held by
			// Minecraft.func_71410_x().field_71439_g, if that player has one.
			context.enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
					capability -> PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, capability, null, message.data)));
			// Marks the packet as handled at once; the queued work runs later.
			context.setPacketHandled(true);
		}
	}
}
