/*
 * Draws OpenEntity with the game's SilverfishModel, baked from a ModelLayers entry, a fixed
 * texture and a shadow radius of 0.1.
 */
package net.mcreator.yujifuji.client.renderer;

import net.mcreator.yujifuji.entity.OpenEntity;
import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class OpenRenderer extends MobRenderer<OpenEntity, SilverfishModel<OpenEntity>> {
	public OpenRenderer(EntityRendererProvider.Context context) {
		super(context, new SilverfishModel(context.m_174023_(ModelLayers.f_171235_)), 0.1f);
	}

	@Override
	public ResourceLocation m_5478_(OpenEntity entity) {
		// A new ResourceLocation is built on every call. The colon splits the string into the
		// yujifuji namespace and the texture path.
		return new ResourceLocation("yujifuji:textures/entities/moduloyujihigh.png");
	}

	@Override
	protected boolean m_5933_(OpenEntity livingEntity) {
		// The answer is a constant, so this check is false for every OpenEntity, whatever its
		// state.
		return false;
	}
}
