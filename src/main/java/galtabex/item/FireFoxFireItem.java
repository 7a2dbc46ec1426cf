/*
 * Defines and registers the projectile entity type entitybulletfire_fox_fire, a subclass of the
 * arrow entity. The type is built once in a static field, and initElements hands that same object
 * to the entity list. The constructor registers the renderer's model handler on the mod event bus,
 * so client rendering is wired up together with the element. ArrowCustomEntity has one constructor
 * for creation from the type and one for the custom client factory, which builds it from a Forge
 * spawn packet.
 */
package galtabex.item;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import galtabex.GaltabexModElements;
import galtabex.entity.renderer.FireFoxFireRenderer;

@GaltabexModElements.ModElement.Tag
public class FireFoxFireItem extends GaltabexModElements.ModElement {
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletfire_fox_fire").setRegistryName("entitybulletfire_fox_fire");

	public FireFoxFireItem(GaltabexModElements instance) {
		super(instance, 121);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FireFoxFireRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> arrow);
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Reached through setCustomClientFactory. It ignores the packet and reuses the static
		 * type, which class initialisation has already built by the time any instance exists.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Hands back Forge's spawning packet, so the client creates the entity through the custom
		 * client factory instead of the default path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151059_bz);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
