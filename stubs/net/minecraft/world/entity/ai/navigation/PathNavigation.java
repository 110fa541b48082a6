// Stand-in for Minecraft's PathNavigation: the stand-in has no pathing, so there is nothing to stop.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
	public void m_26573_() {
	}
}
