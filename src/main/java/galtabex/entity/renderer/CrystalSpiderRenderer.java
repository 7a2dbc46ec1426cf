/*
 * Registers a client-only renderer for CrystalSpiderEntity.entity and defines the jointed model it
 * draws. On ModelRegistryEvent, registerModels hands RenderingRegistry a factory that wraps a
 * fresh ModelCrystalSpider in a MobRenderer whose texture is the crystalspider image.
 * ModelCrystalSpider builds its whole part tree once, in its constructor, with every part hung
 * directly or indirectly under bone, so its func_225598_a_ only has to pass drawing to bone. Its
 * func_225597_a_ rewrites the head's two angles and each leg's first angle from the per-frame
 * inputs it is given.
 */
package galtabex.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import galtabex.entity.CrystalSpiderEntity;

@OnlyIn(Dist.CLIENT)
public class CrystalSpiderRenderer

{
	/**
	 * Holds the startup handler; registerModels is an instance method, so under Forge's event bus
	 * it only runs once an instance of this class has been registered there.
	 */
	public static class ModelRegisterHandler
		{
		/*
		 * Method called during startup.
		 *
		 * Registers the entity's renderer, which uses the spider model and its
		 * texture.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
			{
			// Each call of the factory builds its own MobRenderer and its own ModelCrystalSpider,
			// so the angle fields that func_225597_a_ writes are not shared between renderers;
			// 0.8F is MobRenderer's third constructor argument.
			RenderingRegistry.registerEntityRenderingHandler(CrystalSpiderEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelCrystalSpider(), 0.8F) {
		    	// Answers with the same texture path for every entity, in the galtabex namespace,
		    	// building a new ResourceLocation on each call.
		    	public ResourceLocation func_110775_a(Entity entity) {
		    		return new ResourceLocation("galtabex:textures/crystalspider.png");
		    	}
		    });
			
			}
		}
		
	/**
	 * Part tree rooted at bone: head, neck, body and the eight legs are linked straight under
	 * bone, cube_r1 and cube_r2 under neck, and cube_r3 to cube_r9 plus bottom under body.
	 */
	public static class ModelCrystalSpider extends EntityModel<Entity>
	{
	    /**
	     * Root part with no pieces of its own; it is the only part func_225598_a_ draws directly,
	     * so a new part is reached only if it is linked into bone's tree with func_78792_a.
	     */
	    private final ModelRenderer bone;
	    private final ModelRenderer head;
	    private final ModelRenderer neck;
	    private final ModelRenderer cube_r1;
	    private final ModelRenderer cube_r2;
	    private final ModelRenderer body;
	    private final ModelRenderer cube_r3;
	    private final ModelRenderer cube_r4;
	    private final ModelRenderer cube_r5;
	    private final ModelRenderer cube_r6;
	    private final ModelRenderer cube_r7;
	    private final ModelRenderer cube_r8;
	    private final ModelRenderer cube_r9;
	    private final ModelRenderer bottom;
	    /**
	     * The suffix after the underscore, _R or _L, decides the sign func_225597_a_ gives each
	     * leg, whatever letter the name starts with.
	     */
	    private final ModelRenderer R1_R;
	    private final ModelRenderer R2_L;
	    private final ModelRenderer R3_R;
	    private final ModelRenderer R4_L;
	    private final ModelRenderer L1_L;
	    private final ModelRenderer L2_R;
	    private final ModelRenderer L3_L;
	    private final ModelRenderer L4_R;

	    public ModelCrystalSpider() {
	        field_78090_t = 64;
	        field_78089_u = 64;

	        bone = new ModelRenderer(this);
	        bone.func_78793_a(0.0F, 24.0F, 0.0F);
	

	        head = new ModelRenderer(this);
	        head.func_78793_a(0.0F, -15.0F, -3.0F);
	        bone.func_78792_a(head);
	        // The head gets two pieces of identical size and position from different texture
	        // origins, (32, 4) and (32, 32); the second differs only by 0.25 in the seventh
	        // argument, where the first passes 0.
	        head.func_78784_a(32, 4).func_228303_a_(-4.0F, -7.0F, -10.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
	        head.func_78784_a(32, 32).func_228303_a_(-4.0F, -7.0F, -10.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);

	        neck = new ModelRenderer(this);
	        neck.func_78793_a(0.0F, -17.0F, -4.0F);
	        bone.func_78792_a(neck);
	        // setRotationAngle writes straight into the part's three angle fields; func_225597_a_
	        // fills the same fields with degrees divided by 180/π, which makes -0.7854 about -45
	        // degrees.
	        setRotationAngle(neck, -0.7854F, 0.0F, 0.0F);
	        neck.func_78784_a(28, 0).func_228303_a_(-2.0F, -2.2929F, -2.2929F, 4.0F, 5.0F, 6.0F, 0.0F, false);

	        cube_r1 = new ModelRenderer(this);
	        cube_r1.func_78793_a(-1.4135F, -3.0754F, -1.3394F);
	        // cube_r1 and cube_r2 are linked under neck rather than bone, so bone's drawing
	        // reaches them only through neck.
	        neck.func_78792_a(cube_r1);
	        setRotationAngle(cube_r1, 0.3762F, 0.1153F, -0.4144F);
	        cube_r1.func_78784_a(12, 32).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

	        cube_r2 = new ModelRenderer(this);
	        cube_r2.func_78793_a(0.0F, 2.0F, 1.0F);
	        neck.func_78792_a(cube_r2);
	        setRotationAngle(cube_r2, 0.1747F, -0.0038F, 0.3928F);
	        cube_r2.func_78784_a(0, 32).func_228303_a_(-1.0F, -9.0F, -1.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);

	        body = new ModelRenderer(this);
	        body.func_78793_a(0.0F, -15.0F, 0.0F);
	        bone.func_78792_a(body);
	        body.func_78784_a(23, 0).func_228303_a_(-3.0F, -2.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

	        cube_r3 = new ModelRenderer(this);
	        // cube_r3 to cube_r9 reuse the two texture origins of the neck pieces: cube_r3 to
	        // cube_r5 take (0, 32) at 3x7x3 like cube_r2, and cube_r6 to cube_r9 take (12, 32) at
	        // 2x3x2 like cube_r1, so they share the same texture pixels.
	        cube_r3.func_78793_a(-2.5F, -1.5F, 15.5F);
	        body.func_78792_a(cube_r3);
	        setRotationAngle(cube_r3, -1.3792F, -0.1671F, -0.2024F);
	        cube_r3.func_78784_a(0, 32).func_228303_a_(-1.5F, -3.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

	        cube_r4 = new ModelRenderer(this);
	        cube_r4.func_78793_a(-2.5F, -8.5F, 12.5F);
	        body.func_78792_a(cube_r4);
	        setRotationAngle(cube_r4, -0.2448F, -0.1671F, -0.2024F);
	        cube_r4.func_78784_a(0, 32).func_228303_a_(-1.5F, -3.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

	        cube_r5 = new ModelRenderer(this);
	        cube_r5.func_78793_a(4.5F, -5.5F, 13.5F);
	        body.func_78792_a(cube_r5);
	        setRotationAngle(cube_r5, -0.6677F, 0.2217F, 0.2719F);
	        cube_r5.func_78784_a(0, 32).func_228303_a_(-1.5F, -3.5F, -1.5F, 3.0F, 7.0F, 3.0F, 0.0F, false);

	        cube_r6 = new ModelRenderer(this);
	        cube_r6.func_78793_a(6.5865F, -3.0754F, 8.6606F);
	        body.func_78792_a(cube_r6);
	        setRotationAngle(cube_r6, -0.4836F, -0.0106F, 1.2597F);
	        cube_r6.func_78784_a(12, 32).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

	        cube_r7 = new ModelRenderer(this);
	        cube_r7.func_78793_a(5.5865F, -9.0754F, 9.6606F);
	        body.func_78792_a(cube_r7);
	        setRotationAngle(cube_r7, 0.0382F, 0.0159F, 0.6057F);
	        cube_r7.func_78784_a(12, 32).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

	        cube_r8 = new ModelRenderer(this);
	        cube_r8.func_78793_a(0.5865F, -6.0754F, 13.6606F);
	        body.func_78792_a(cube_r8);
	        setRotationAngle(cube_r8, -0.6906F, 0.1119F, 0.1343F);
	        cube_r8.func_78784_a(12, 32).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

	        cube_r9 = new ModelRenderer(this);
	        cube_r9.func_78793_a(-6.4135F, -5.0754F, 7.6606F);
	        body.func_78792_a(cube_r9);
	        setRotationAngle(cube_r9, 0.2849F, 0.274F, -0.8768F);
	        cube_r9.func_78784_a(12, 32).func_228303_a_(-1.0F, -0.5F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

	        bottom = new ModelRenderer(this);
	        bottom.func_78793_a(0.0F, 0.0F, 3.0F);
	        body.func_78792_a(bottom);
	        // bottom is turned by 0.5236 on its first angle, about 30 degrees by the same radian
	        // reckoning, and carries the largest piece, 10 by 8 by 12.
	        setRotationAngle(bottom, 0.5236F, 0.0F, 0.0F);
	        bottom.func_78784_a(0, 12).func_228303_a_(-5.0F, -2.8639F, -0.6891F, 10.0F, 8.0F, 12.0F, 0.0F, false);

	        // Each leg gets a 12x3x3 piece from texture origin (34, 0) and a 2x10x2 piece from (0,
	        // 0) placed just past the first one's end: R1_R's first piece spans x -14.643 to
	        // -2.643 and its second starts at -15.2498.
	        R1_R = new ModelRenderer(this);
	        R1_R.func_78793_a(0.0F, -12.0F, 0.0F);
	        bone.func_78792_a(R1_R);
	        setRotationAngle(R1_R, 0.0473F, -0.6507F, -0.1991F);
	        R1_R.func_78784_a(34, 0).func_228303_a_(-14.643F, -1.2294F, -3.0317F, 12.0F, 3.0F, 3.0F, 0.0F, false);
	        R1_R.func_78784_a(0, 0).func_228303_a_(-15.2498F, 0.1338F, -2.4965F, 2.0F, 10.0F, 2.0F, 0.0F, false);

	        R2_L = new ModelRenderer(this);
	        // R2_L and L2_R are the only legs whose pivot is not (0, -12, 0); they sit at x 1 and
	        // -1 respectively, both at z -1.
	        R2_L.func_78793_a(1.0F, -12.0F, -1.0F);
	        bone.func_78792_a(R2_L);
	        setRotationAngle(R2_L, 0.0422F, -0.3525F, -0.1603F);
	        R2_L.func_78784_a(34, 0).func_228303_a_(-14.6354F, -1.2256F, 0.1185F, 12.0F, 3.0F, 3.0F, 0.0F, false);
	        R2_L.func_78784_a(0, 0).func_228303_a_(-15.2422F, 0.1376F, 0.5833F, 2.0F, 10.0F, 2.0F, 0.0F, false);

	        R3_R = new ModelRenderer(this);
	        R3_R.func_78793_a(0.0F, -12.0F, 0.0F);
	        bone.func_78792_a(R3_R);
	        setRotationAngle(R3_R, 0.0007F, -0.0938F, -0.151F);
	        R3_R.func_78784_a(34, 0).func_228303_a_(-14.6354F, -1.2256F, 0.1185F, 12.0F, 3.0F, 3.0F, 0.0F, false);
	        R3_R.func_78784_a(0, 0).func_228303_a_(-15.2422F, 0.1376F, 0.5833F, 2.0F, 10.0F, 2.0F, 0.0F, false);

	        R4_L = new ModelRenderer(this);
	        R4_L.func_78793_a(0.0F, -12.0F, 0.0F);
	        bone.func_78792_a(R4_L);
	        setRotationAngle(R4_L, 0.0F, 0.4363F, -0.1745F);
	        R4_L.func_78784_a(34, 0).func_228303_a_(-14.643F, -1.2294F, 0.0317F, 12.0F, 3.0F, 3.0F, 0.0F, false);
	        R4_L.func_78784_a(0, 0).func_228303_a_(-15.2498F, 0.1338F, 0.4965F, 2.0F, 10.0F, 2.0F, 0.0F, false);

	        // The L legs mirror the R legs: the last argument is true, the first coordinates are
	        // flipped so L1_L's 12-long piece spans 2.643 to 14.643 against R1_R's -14.643 to
	        // -2.643, and the second and third angles are negated (0.6507 and 0.1991 against
	        // -0.6507 and -0.1991).
	        L1_L = new ModelRenderer(this);
	        L1_L.func_78793_a(0.0F, -12.0F, 0.0F);
	        bone.func_78792_a(L1_L);
	        setRotationAngle(L1_L, 0.0473F, 0.6507F, 0.1991F);
	        L1_L.func_78784_a(34, 0).func_228303_a_(2.643F, -1.2294F, -3.0317F, 12.0F, 3.0F, 3.0F, 0.0F, true);
	        L1_L.func_78784_a(0, 0).func_228303_a_(13.2498F, 0.1338F, -2.4965F, 2.0F, 10.0F, 2.0F, 0.0F, true);

	        L2_R = new ModelRenderer(this);
	        L2_R.func_78793_a(-1.0F, -12.0F, -1.0F);
	        bone.func_78792_a(L2_R);
	        setRotationAngle(L2_R, 0.0422F, 0.3525F, 0.1603F);
	        L2_R.func_78784_a(34, 0).func_228303_a_(2.6354F, -1.2256F, 0.1185F, 12.0F, 3.0F, 3.0F, 0.0F, true);
	        L2_R.func_78784_a(0, 0).func_228303_a_(13.2422F, 0.1376F, 0.5833F, 2.0F, 10.0F, 2.0F, 0.0F, true);

	        L3_L = new ModelRenderer(this);
	        L3_L.func_78793_a(0.0F, -12.0F, 0.0F);
	        bone.func_78792_a(L3_L);
	        setRotationAngle(L3_L, 0.0007F, 0.0938F, 0.151F);
	        L3_L.func_78784_a(34, 0).func_228303_a_(2.6354F, -1.2256F, 0.1185F, 12.0F, 3.0F, 3.0F, 0.0F, true);
	        L3_L.func_78784_a(0, 0).func_228303_a_(13.2422F, 0.1376F, 0.5833F, 2.0F, 10.0F, 2.0F, 0.0F, true);

	        L4_R = new ModelRenderer(this);
	        L4_R.func_78793_a(0.0F, -12.0F, 0.0F);
	        bone.func_78792_a(L4_R);
	        setRotationAngle(L4_R, 0.0F, -0.4363F, 0.1745F);
	        L4_R.func_78784_a(34, 0).func_228303_a_(2.643F, -1.2294F, 0.0317F, 12.0F, 3.0F, 3.0F, 0.0F, true);
	        L4_R.func_78784_a(0, 0).func_228303_a_(13.2498F, 0.1338F, 0.4965F, 2.0F, 10.0F, 2.0F, 0.0F, true);
	    }

	
	    /**
	     * Passes all eight arguments to bone's func_228309_a_ and nothing else; every other part
	     * is drawn through bone's tree, not by separate calls here.
	     */
	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        
	        bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	    }

	    /**
	     * Overwrites all three angle fields of the given part at once; the constructor uses it to
	     * set each part's resting angles.
	     */
	    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }
	    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	        
	        // Each leg's field_78795_f becomes MathHelper.func_76134_b(limbSwing) times
	        // limbSwingAmount, with a negative sign for the _L legs (R4_L, R2_L, L1_L, L3_L); this
	        // replaces the first angle the constructor gave each leg, and with limbSwingAmount 0
	        // every leg's first angle becomes 0.
	        R4_L.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
	        R2_L.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
	        
	        // Dividing by 180/π turns the degree inputs into the units the angle fields hold: a
	        // netHeadYaw of 90 gives about 1.5708.
	        this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
	        this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
	        L1_L.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
	        // The _R legs (R3_R, R1_R, L4_R, L2_R) take the positive sign, so they always hold the
	        // opposite of the _L legs: a helper value of 0.5 and a limbSwingAmount of 0.8 give the
	        // _R legs 0.4 and the _L legs -0.4.
	        R3_R.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
	        R1_R.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
	        L3_L.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
	        L4_R.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
	        L2_R.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
	    }
	}


}
