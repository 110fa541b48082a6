// Stand-in for Mojang's Window: 854x480 at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
	/**
	 * Fixed; Minecraft derives it from window height and GUI scale.
	 */
	public int m_85446_() {
		return 240;
	}

	public int guiScaledWidth() {
		return 427;
	}
}
