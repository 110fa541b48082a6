/*
 * Defines a humanoid mesh on a 64 by 64 texture for entity renderers. createBodyLayer builds the
 * part tree, and the constructor pulls the named parts back out of the baked root, so each name
 * used there must match one defined in createBodyLayer. The three down parts are reached through
 * their parents rather than the root because they are nested under Body. Only the head follows the
 * entity's look; m_6973_ sets nothing on any other part.
 */
package net.mcreator.yujifuji.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A humanoid with a head; down, down2 and down3 hang one under another from the body.
 */
public class Modelnanko<T extends Entity> extends EntityModel<T> {
	/**
	 * Both renderers look up the baked root for this model by this location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("yujifuji", "modelnanko"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;
	public final ModelPart down;
	public final ModelPart down2;
	public final ModelPart down3;

	public Modelnanko(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
		// These are looked up from Body and then from each other, in the same order they are
		// nested in createBodyLayer. Asking root for them directly would not follow that nesting.
		this.down = this.Body.m_171324_("down");
		this.down2 = this.down.m_171324_("down2");
		this.down3 = this.down2.m_171324_("down3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Head, arms and legs hang directly off the mesh root, so they do not inherit Body's pose.
		// Only the three down parts do.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171481_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171481_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// Each down offset equals its parent's height. down starts 12 below Body's origin, Body
		// being 12 tall. down2 and down3 start 4 below their 4-tall parents, so the three 8x4x4
		// boxes stack flush from 12 to 24.
		PartDefinition down = body.m_171599_("down", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 4.0F), PartPose.m_171419_(0.0F, 12.0F, 0.0F));
		PartDefinition down2 = down.m_171599_("down2", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 4.0F), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
		down2.m_171599_("down3", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 4.0F), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
		// 64 by 64 is the texture size in which the UV offsets above are laid out.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π turns degrees into radians; for example, a yaw of 90 becomes about
		// 1.571.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
	}
}
