// Stand-in for Minecraft/Forge (not the real host): only what Galtabex calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the armour the entity wears, per slot: the model the item gives (Forge's getArmorModel; by default the inner model for
 * the legs, the outer one otherwise), posed as the wearer and showing only the slot's parts, with the item's armour texture.
 */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	private static final EquipmentSlotType[] SLOTS = { EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET,
			EquipmentSlotType.HEAD };
	private final A inner, outer;

	public BipedArmorLayer(IEntityRenderer<T, M> renderer, A inner, A outer) {
		super(renderer);
		this.inner = inner;
		this.outer = outer;
	}

	@Override
	public void func_225628_a_(MatrixStack matrix, IRenderTypeBuffer buffers, int light, T entity, float limbSwing, float limbSwingAmount,
			float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		for (EquipmentSlotType slot : SLOTS) {
			ItemStack stack = entity.func_184582_a(slot);
			if (!(stack.func_77973_b() instanceof ArmorItem) || ((ArmorItem) stack.func_77973_b()).func_185083_B_() != slot)
				continue;
			A base = slot == EquipmentSlotType.LEGS ? inner : outer;
			BipedModel<?> model = stack.func_77973_b().getArmorModel(entity, stack, slot, base);
			if (model == null)
				model = base;
			// Only rotation angles are copied here; the game also copies each part's pivot point.
			ModelRenderer[] from = func_215332_c().parts(), to = model.parts();
			for (int i = 0; i < to.length; i++) {
				to[i].field_78795_f = from[i].field_78795_f;
				to[i].field_78796_g = from[i].field_78796_g;
				to[i].field_78808_h = from[i].field_78808_h;
				to[i].field_78806_j = slot == EquipmentSlotType.HEAD ? i < 2 : slot == EquipmentSlotType.CHEST ? i >= 2 && i < 5
						: slot == EquipmentSlotType.LEGS ? i == 2 || i >= 5 : i >= 5;
			}
			model.field_228270_o_ = func_215332_c().field_228270_o_;
			model.field_217113_d = func_215332_c().field_217113_d;
			model.field_217114_e = func_215332_c().field_217114_e;
			String texture = stack.func_77973_b().getArmorTexture(stack, entity, slot, null);
			// The fallback path always uses the minecraft namespace; Forge takes it from a prefix
			// in the material name.
			if (texture == null)
				texture = "minecraft:textures/models/armor/" + ((ArmorItem) stack.func_77973_b()).func_200880_d().func_200897_d() + "_layer_"
						+ (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png";
			// Drawn once in white, without the dyed leather tint, the leather overlay layer or the
			// enchantment glint that the game adds.
			model.func_225598_a_(matrix, buffers.getBuffer(RenderType.entityCutout(new ResourceLocation(texture))), light,
					OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
}
