/*
 * Renders Modulo Yuji with the Modelnanko humanoid and a fixed texture. The model is built from
 * the root baked for Modelnanko.LAYER_LOCATION, and 0.5f is the shadow radius MobRenderer takes.
 */
package net.mcreator.yujifuji.client.renderer;

import net.mcreator.yujifuji.client.model.Modelnanko;
import net.mcreator.yujifuji.entity.ModuloYujiEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ModuloYujiRenderer extends MobRenderer<ModuloYujiEntity, Modelnanko<ModuloYujiEntity>> {
	public ModuloYujiRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelnanko<>(context.m_174023_(Modelnanko.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ModuloYujiEntity entity) {
		return new ResourceLocation("yujifuji:textures/entities/moduloyuji.png");
	}
}
