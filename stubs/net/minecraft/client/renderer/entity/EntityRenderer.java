// Stand-in for Minecraft's EntityRenderer: "drawing" prints the texture, which must be on the classpath.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	public void render(T entity) {
		ResourceLocation texture = m_5478_(entity);
		RenderSystem.requireTexture(texture);
		System.out.println("render " + entity.describe() + " with " + getClass().getSimpleName() + ", texture " + texture);
	}
}
