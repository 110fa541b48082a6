// Stand-in for Mojang's PoseStack: the calls print.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public void m_85836_() {
		System.out.println("push pose");
	}

	public void m_85849_() {
		System.out.println("pop pose");
	}

	public void m_252880_(float x, float y, float z) {
		System.out.printf("translate %.1f %.1f %.1f%n", x, y, z);
	}
}
