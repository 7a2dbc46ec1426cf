/*
 * Registers a head-slot armor item whose worn look is a custom 3D mask model. initElements builds
 * an anonymous armor material and adds a supplier that creates the ArmorItem. When the item is
 * worn, getArmorModel builds a BipedModel and puts ModelRespirator's root part in place of its
 * head. The four static fields are filled by Forge ObjectHolder injection from their registry
 * names once matching items exist.
 */
package galtabex.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;


import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import galtabex.GaltabexModElements;
import galtabex.itemgroup.GaltaBexTabItemGroup;

@GaltabexModElements.ModElement.Tag
public class RespiratorItem extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:respirator_helmet")
	public static final Item helmet = null;
	@ObjectHolder("galtabex:respirator_chestplate")
	public static final Item body = null;
	@ObjectHolder("galtabex:respirator_leggings")
	public static final Item legs = null;
	@ObjectHolder("galtabex:respirator_boots")
	public static final Item boots = null;

	public RespiratorItem(GaltabexModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// Each method answers one material query, either per slot or for the whole material.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one array entry, which is then multiplied by 1000. For
				// example, index 3 gives 11 * 1000 = 11000.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1000;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every entry is 0, so every slot gets 0 whatever its index.
				return new int[]{0, 0, 0, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// OnlyIn(Dist.CLIENT) keeps this method only in the client build, so server-side code
			// must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "respirator";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The supplier delays building the item until the registry runs it. The registry name is
		// set on the instance it builds.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(GaltaBexTabItemGroup.tab)) {
			@OnlyIn(Dist.CLIENT)

			@Override
			public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel and a new ModelRespirator are made on every call, so no model
				// state is shared between wearers or frames.
				BipedModel armorModel = new BipedModel(1);
				// Placing the mask root as the head part makes it move and turn with the wearer's
				// head.
				armorModel.field_78116_c = new ModelRespirator().Respirator;
				// Flags copied from the wearer and from the default model keep the mask's posture
				// matching the body it is drawn on.
				armorModel.field_228270_o_ = living.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same texture is returned for every slot, entity and layer type.
				return "galtabex:textures/respirator.png";
			}
		}

				.setRegistryName("respirator_helmet"));
	}

	/**
	 * One root part holds two rotated child parts, all built once in the constructor. Rendering
	 * draws the root, which carries the children with it.
	 */
	public static class ModelRespirator extends EntityModel<Entity> {
		private final ModelRenderer Respirator;
		private final ModelRenderer bb_main_r1;
		private final ModelRenderer bb_main_r2;

		public ModelRespirator() {
			// The texture sheet is 64 by 64, and every texture offset below, such as (7, 61), must
			// keep its box's faces inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			Respirator = new ModelRenderer(this);
			// The root pivots at y = 24, and the boxes below sit at negative y offsets from it.
			Respirator.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each line picks a texture corner, then adds a box given as x, y, z offset followed
			// by width, height and depth. Together the four boxes span z from -5 to -3 at the
			// front.
			Respirator.func_78784_a(7, 61).func_228303_a_(1.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Respirator.func_78784_a(8, 54).func_228303_a_(-1.0F, -3.0F, -5.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			Respirator.func_78784_a(8, 58).func_228303_a_(-2.0F, -2.0F, -5.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Respirator.func_78784_a(0, 52).func_228303_a_(-2.0F, -1.0F, -4.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			bb_main_r1 = new ModelRenderer(this);
			bb_main_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// As a child of the root, this part takes on the root's transform and is drawn
			// whenever the root is.
			Respirator.func_78792_a(bb_main_r1);
			// Angles are in radians: -0.3491 is about -20 degrees around y and -0.0873 about -5
			// degrees around z. The second child uses the opposite signs, so the two side pieces
			// mirror each other.
			setRotationAngle(bb_main_r1, 0.0F, -0.3491F, -0.0873F);
			// This box spans x from -5 to -3, and its twin below spans 3 to 5, symmetric about the
			// centre line.
			bb_main_r1.func_78784_a(0, 54).func_228303_a_(-5.0F, -2.01F, -4.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			bb_main_r2 = new ModelRenderer(this);
			bb_main_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			Respirator.func_78792_a(bb_main_r2);
			setRotationAngle(bb_main_r2, 0.0F, 0.3491F, 0.0873F);
			bb_main_r2.func_78784_a(0, 58).func_228303_a_(3.0F, -2.01F, -4.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

			// Only the root is rendered, and the two children are reached through it.
			Respirator.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the part's three rotation fields directly, in radians, in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {

		}
	}

}
