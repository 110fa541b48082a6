// Stand-in for Mojang's RenderSystem: nothing is drawn; calls print, and textures must exist on the classpath.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
		System.out.printf("shader colour %.2f %.2f %.2f %.2f%n", r, g, b, a);
	}

	public static void requireTexture(ResourceLocation texture) {
		if (RenderSystem.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.path()) == null)
			throw new IllegalStateException("missing texture " + texture);
	}
}
