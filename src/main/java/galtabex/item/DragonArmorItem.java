/*
 * Registers four armor items (helmet, chestplate, leggings and boots) that share one armor
 * material defined in initElements, and supplies the client-side models drawn for the first three.
 * Each item is added to elements.items as a supplier, so it is built only when that supplier is
 * called. Forge's @ObjectHolder fills the static fields once items with matching ids are
 * registered. The helmet, chestplate and leggings override getArmorModel to start from a fresh
 * BipedModel, swap in parts built by ModelDragonHead, ModelDragonBody and ModelDragonLegs, and
 * copy state from the wearer and the default model. The boots override no model and use a separate
 * texture.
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

@GaltabexModElements.ModElement.Tag
public class DragonArmorItem extends GaltabexModElements.ModElement {
	@ObjectHolder("galtabex:dragon_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("galtabex:dragon_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("galtabex:dragon_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("galtabex:dragon_armor_boots")
	public static final Item boots = null;
	public DragonArmorItem(GaltabexModElements instance) {
		super(instance, 409);
	}

	@Override
	public void initElements() {

		// One material instance is captured by all four item suppliers, so a change here applies
		// to every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry array by the slot's func_188454_b value and multiplies the
				// entry by 0, so the result is 0 for every slot; for index 1 it is 15 * 0 = 0. An
				// index outside 0..3 throws ArrayIndexOutOfBoundsException before the
				// multiplication.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Also indexed by slot, but every entry is 0, so any index from 0 to 3 yields 0
				// and any other index throws.
				return new int[]{0, 0, 0, 0}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 0;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Marked @OnlyIn(Dist.CLIENT), so this method is stripped from server builds; the
			// other material methods exist on both sides.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "dragon_armor";
			}

			// This and the next method return 0f unconditionally, matching the int getter above
			// that returns 0.
			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Helmet: each call of the supplier builds a new anonymous ArmorItem with the shared
		// material, the HEAD slot and Item.Properties given a null argument, then names it
		// dragon_armor_helmet.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			// Client-only; returns a newly built BipedModel on every call, so nothing is kept
			// between calls and the passed _default is only read, never returned.
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				// Only this one part of the fresh model is replaced, taken from a newly built
				// ModelDragonHead; every other part stays as BipedModel(1) created it.
				armorModel.field_78116_c = new ModelDragonHead().Head;
				// The next three assignments copy state: one value from the entity's
				// func_225608_bj_, one from the default model, and one from the entity's
				// func_70631_g_, so the returned model reflects the current wearer rather than
				// fixed values.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet, chestplate and leggings all point at this same texture path; the
				// boots use a different one.
				return "galtabex:textures/dragonarmor.png";
			}

			// Returns false for every stack, whatever its contents.
			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				return false;
			}
		}.setRegistryName("dragon_armor_helmet"));
		// Chestplate: same construction as the helmet but for the CHEST slot, with three parts
		// swapped in.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				// Builds three separate ModelDragonBody instances and takes one part from each;
				// they match in shape because every instance runs the same constructor.
				armorModel.field_78115_e = new ModelDragonBody().Body;
				armorModel.field_178724_i = new ModelDragonBody().LeftArm;
				armorModel.field_178723_h = new ModelDragonBody().RightArm;
				// Same three state copies as the helmet.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "galtabex:textures/dragonarmor.png";
			}

			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				return false;
			}
		}.setRegistryName("dragon_armor_chestplate"));
		// Leggings: same construction for the LEGS slot.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				BipedModel armorModel = new BipedModel(1);
				// Each leg comes from its own fresh ModelDragonLegs, left first, then right.
				armorModel.field_178722_k = new ModelDragonLegs().LeftLeg;
				armorModel.field_178721_j = new ModelDragonLegs().RightLeg;
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "galtabex:textures/dragonarmor.png";
			}

			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				return false;
			}
		}.setRegistryName("dragon_armor_leggings"));
		// Boots: no getArmorModel override, so whatever ArmorItem provides is used, and the
		// texture path differs from the other three pieces.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "galtabex:textures/furry.png";
			}

			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				return false;
			}
		}.setRegistryName("dragon_armor_boots"));
	}

	/**
	 * Two legs pivoted at x = -1.9 and x = 1.9, y = 12, each carrying two boxes of equal 4x12x4
	 * size.
	 */
	public static class ModelDragonLegs extends EntityModel<Entity> {
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public ModelDragonLegs() {
			// Both inherited fields are set to 128 before any ModelRenderer is created with this
			// model as its argument.
			field_78090_t = 128;
			field_78089_u = 128;

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9f, 12.0F, 0.0F);
			// Two boxes with the same offset and 4x12x4 size, differing only in the int pair, (0,
			// 48) then (0, 64), and in the last float, 0.0F then 0.25F.
			RightLeg.func_78784_a(0, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			RightLeg.func_78784_a(0, 64).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9f, 12.0F, 0.0F);
			// Repeats the right leg's pair with int pairs (16, 48) and (16, 64).
			LeftLeg.func_78784_a(16, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			LeftLeg.func_78784_a(16, 64).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F, false);
		}

		/**
		 * Empty, so the parts keep the angles set in the constructor whatever arguments arrive.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		/**
		 * Draws right leg then left leg with the same matrix stack, buffer, light, overlay and
		 * color.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			RightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * The render method draws only Head; Horns and Ears are attached beneath Head through
	 * func_78792_a, and every horn and membrane part is attached beneath Horns.
	 */
	public static class ModelDragonHead extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Horns;
		private final ModelRenderer horn_4_r1;
		private final ModelRenderer membrane_2_r1;
		private final ModelRenderer membrane_1_r1;
		private final ModelRenderer horn_3_r1;
		private final ModelRenderer horn_2_r1;
		private final ModelRenderer horn_6_r1;
		private final ModelRenderer horn_5_r1;
		private final ModelRenderer horn_1_r1;
		private final ModelRenderer Ears;

		public ModelDragonHead() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Two 8x8x8 boxes at the same offset, (0, 0) with 0.0F and (32, 0) with 0.5F; the
			// third box, 4x3x3 starting at z = -7, spans z -7 to -4 and so ends where the head box
			// begins.
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(32, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
			Head.func_78784_a(24, 0).func_228303_a_(-2.0F, -3.0F, -7.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			Horns = new ModelRenderer(this);
			Horns.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78792_a(Horns);


			// Horn and membrane parts come in left/right pairs (horn_4/horn_3,
			// membrane_2/membrane_1, horn_2/horn_1, horn_6/horn_5): each pair has pivots with
			// opposite x, the same x angle, negated y and z angles, and true versus false in the
			// last box argument.
			horn_4_r1 = new ModelRenderer(this);
			horn_4_r1.func_78793_a(1.0F, -1.0F, 2.0F);
			Horns.func_78792_a(horn_4_r1);
			setRotationAngle(horn_4_r1, -0.1309F, 0.3491F, 0.0F);
			// The box runs x 1 to 3 here and -3 to -1 for horn_3_r1, keeping the pair symmetric
			// about x = 0.
			horn_4_r1.func_78784_a(8, 93).func_228303_a_(1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 5.0F, 0.0F, true);

			membrane_2_r1 = new ModelRenderer(this);
			membrane_2_r1.func_78793_a(4.0F, -4.0F, 2.0F);
			Horns.func_78792_a(membrane_2_r1);
			setRotationAngle(membrane_2_r1, 0.0F, 0.2618F, 0.0F);
			// Width 0 makes this box a flat 9-by-8 plane; membrane_1_r1 uses the same box, placed
			// opposite by its pivot x of -4.
			membrane_2_r1.func_78784_a(6, 92).func_228303_a_(0.0F, -6.0F, -2.0F, 0.0F, 9.0F, 8.0F, 0.0F, true);

			membrane_1_r1 = new ModelRenderer(this);
			membrane_1_r1.func_78793_a(-4.0F, -4.0F, 2.0F);
			Horns.func_78792_a(membrane_1_r1);
			setRotationAngle(membrane_1_r1, 0.0F, -0.2618F, 0.0F);
			membrane_1_r1.func_78784_a(6, 92).func_228303_a_(0.0F, -6.0F, -2.0F, 0.0F, 9.0F, 8.0F, 0.0F, false);

			horn_3_r1 = new ModelRenderer(this);
			horn_3_r1.func_78793_a(-1.0F, -1.0F, 2.0F);
			Horns.func_78792_a(horn_3_r1);
			setRotationAngle(horn_3_r1, -0.1309F, -0.3491F, 0.0F);
			horn_3_r1.func_78784_a(8, 93).func_228303_a_(-3.0F, -2.0F, 0.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			horn_2_r1 = new ModelRenderer(this);
			horn_2_r1.func_78793_a(1.0F, -4.0F, 2.0F);
			Horns.func_78792_a(horn_2_r1);
			// Angles (0.5502, 0.3712, 0.0983) here against (0.5502, -0.3712, -0.0983) for
			// horn_1_r1: x kept, y and z negated for the mirror.
			setRotationAngle(horn_2_r1, 0.5502F, 0.3712F, 0.0983F);
			horn_2_r1.func_78784_a(0, 80).func_228303_a_(0.0F, -3.0F, 0.0F, 3.0F, 3.0F, 8.0F, 0.0F, true);

			horn_6_r1 = new ModelRenderer(this);
			horn_6_r1.func_78793_a(2.0F, -7.0F, -2.0F);
			Horns.func_78792_a(horn_6_r1);
			setRotationAngle(horn_6_r1, -0.3043F, 0.0262F, 0.2141F);
			horn_6_r1.func_78784_a(5, 92).func_228303_a_(0.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

			horn_5_r1 = new ModelRenderer(this);
			horn_5_r1.func_78793_a(-2.0F, -7.0F, -2.0F);
			Horns.func_78792_a(horn_5_r1);
			setRotationAngle(horn_5_r1, -0.3043F, -0.0262F, -0.2141F);
			horn_5_r1.func_78784_a(5, 92).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			horn_1_r1 = new ModelRenderer(this);
			horn_1_r1.func_78793_a(-1.0F, -4.0F, 2.0F);
			Horns.func_78792_a(horn_1_r1);
			setRotationAngle(horn_1_r1, 0.5502F, -0.3712F, -0.0983F);
			horn_1_r1.func_78784_a(0, 80).func_228303_a_(-3.0F, -3.0F, 0.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);

			Ears = new ModelRenderer(this);
			Ears.func_78793_a(0.0F, -4.0F, 0.0F);
			Head.func_78792_a(Ears);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only Head is drawn; the horns and membranes are reached solely through it.
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the three angle fields of the given part directly; the constructor calls it for
		 * each horn and membrane piece after attaching it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Body carries a four-link tail chain (tail, tail_0, tail_1, tail_1_r1), each attached to the
	 * one before, while the arms are separate top-level parts drawn next to Body.
	 */
	public static class ModelDragonBody extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer tail;
		private final ModelRenderer tail_0;
		private final ModelRenderer tail_1;
		private final ModelRenderer tail_1_r1;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;

		public ModelDragonBody() {
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
			// Same pair pattern as the legs: 8x12x4 at (16, 16) with 0.0F, then at (16, 32) with
			// 0.25F.
			Body.func_78784_a(16, 32).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);

			tail = new ModelRenderer(this);
			// The tail root is pivoted at y = 9, z = 1 on Body with an x angle of -0.9599; tail_0
			// and tail_1_r1 set their own x angles of 0.3491 and 0.2618.
			tail.func_78793_a(0.0F, 9.0F, 1.0F);
			Body.func_78792_a(tail);
			setRotationAngle(tail, -0.9599F, 0.0F, 0.0F);
			tail.func_78784_a(32, 48).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 7.0F, 0.0F, false);

			tail_0 = new ModelRenderer(this);
			tail_0.func_78793_a(0.0F, 0.5F, 4.5F);
			tail.func_78792_a(tail_0);
			setRotationAngle(tail_0, 0.3491F, 0.0F, 0.0F);
			tail_0.func_78784_a(32, 59).func_228303_a_(-1.5F, -1.6953F, 0.0634F, 3.0F, 3.0F, 6.0F, 0.0F, false);

			tail_1 = new ModelRenderer(this);
			tail_1.func_78793_a(0.0F, 0.3047F, 5.0634F);
			// tail_1 gets no angle and no box; it only offsets tail_1_r1 by its pivot (0, 0.3047,
			// 5.0634).
			tail_0.func_78792_a(tail_1);


			tail_1_r1 = new ModelRenderer(this);
			tail_1_r1.func_78793_a(0.0F, -1.0F, 1.0F);
			tail_1.func_78792_a(tail_1_r1);
			setRotationAngle(tail_1_r1, 0.2618F, 0.0F, 0.0F);
			tail_1_r1.func_78784_a(32, 68).func_228303_a_(-1.0F, -0.5681F, -0.5176F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			// Arms pivot at x = -5 and x = 5, y = 2; their box offsets make the right arm span x
			// -3 to 1 and the left -1 to 3 around those pivots.
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			RightArm.func_78784_a(0, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			RightArm.func_78784_a(0, 32).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			LeftArm.func_78784_a(40, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			LeftArm.func_78784_a(40, 32).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws Body (with its tail chain), then the right arm, then the left arm, all with
			// identical arguments.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftArm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Used by the constructor for tail, tail_0 and tail_1_r1.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
