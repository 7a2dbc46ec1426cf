/*
 * Builds a monster entity type in a static field, adds it to the shared entity list, and puts two
 * handlers on the mod event bus: the renderer's model handler and one that attaches attributes
 * from MonsterEntity's builder. CustomEntity can be made either from the type or from a spawn
 * packet. It answers with Forge's spawning packet so the client can build it through the custom
 * client factory.
 */
package galtabex.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import galtabex.GaltabexModElements;
import galtabex.entity.renderer.FireFox7TPetLVL1Renderer;

@GaltabexModElements.ModElement.Tag
public class FireFox7TPetLVL1Entity extends GaltabexModElements.ModElement {
	/**
	 * The type is built once, when the class loads, unlike blocks, which are made inside
	 * suppliers. The supplier in initElements returns this same instance every time.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 0.7f).func_206830_a("fire_fox_7_t_pet_lvl_1")
			.setRegistryName("fire_fox_7_t_pet_lvl_1"));

	public FireFox7TPetLVL1Entity(GaltabexModElements instance) {
		super(instance, 102);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FireFox7TPetLVL1Renderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The attribute entry is keyed by the same static type, which already exists because
			// it was built at class load.
			event.put(entity, MonsterEntity.func_234295_eP_().func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet argument is ignored. The entity takes its type from the static field
			// instead.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries what the custom client factory registered on the
			// type needs in order to rebuild the entity.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
