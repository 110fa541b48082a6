// Stand-in for Minecraft's GuiGraphics: draws nothing, prints each call; blit needs its texture on the classpath.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() {
		return pose;
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		System.out.printf("fill %d,%d to %d,%d #%08X%n", x1, y1, x2, y2, color);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		RenderSystem.requireTexture(texture);
		System.out.printf("blit %s at %d,%d size %dx%d%n", texture, x, y, width, height);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		System.out.printf("text \"%s\" at %d,%d #%08X%n", text, x, y, color);
		return x + font.m_92895_(text);
	}
}
