// Stand-in for Minecraft's AnimationState: the tick an animation started at, or -1.
package net.minecraft.world.entity;

public class AnimationState {
	public int startTick = -1;

	public void m_246184_(boolean condition, int tickCount) {
		if (!condition)
			startTick = -1;
		else if (startTick < 0)
			startTick = tickCount;
	}
}
