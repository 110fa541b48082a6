/*
 * Renders YujiPhantomEntity with the Modelnanko model, wrapped in AnimatedModel so that the
 * afterimage clip runs each frame. Every m_6973_ pose call first goes to an anonymous
 * HierarchicalModel that shares the same root part. That model runs m_233569_ on all parts under
 * the root, then applies afterimage for the entity's animationState0. After that, Modelnanko's own
 * m_6973_ runs on the same parts.
 */
package net.mcreator.yujifuji.client.renderer;

import net.mcreator.yujifuji.client.model.Modelnanko;
import net.mcreator.yujifuji.client.model.animations.moduloyujijavaAnimation;
import net.mcreator.yujifuji.entity.YujiPhantomEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class YujiPhantomRenderer extends MobRenderer<YujiPhantomEntity, Modelnanko<YujiPhantomEntity>> {
	public YujiPhantomRenderer(EntityRendererProvider.Context context) {
		// Both the animator and Modelnanko receive the part tree baked from
		// Modelnanko.LAYER_LOCATION, which YujifujiModModels registers.
		super(context, new AnimatedModel(context.m_174023_(Modelnanko.LAYER_LOCATION)), 0.1f);
	}

	@Override
	public ResourceLocation m_5478_(YujiPhantomEntity entity) {
		return new ResourceLocation("yujifuji:textures/entities/moduloyuji.png");
	}

	private static final class AnimatedModel extends Modelnanko<YujiPhantomEntity> {
		/**
		 * The root is kept so that the animator's m_142109_ can return it. It is the same part
		 * tree handed to Modelnanko.
		 */
		private final ModelPart root;

		private final HierarchicalModel animator = new HierarchicalModel<YujiPhantomEntity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(YujiPhantomEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// The age in ticks is the animation clock, with a speed factor of 1.
				this.m_233385_(entity.animationState0, moduloyujijavaAnimation.afterimage, ageInTicks, 1.0f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			// The root is assigned after super. The anonymous animator reads root only when its
			// methods are called, not when the field initializer creates it.
			this.root = root;
		}

		@Override
		public void m_6973_(YujiPhantomEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs first, so anything Modelnanko's m_6973_ sets on the shared parts
			// lands on top of the animation. Swapping these two lines would let the animator's
			// pass over all parts run last.
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
