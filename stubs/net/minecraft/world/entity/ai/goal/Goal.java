// Stand-in for Minecraft's Goal: start while it can be used, stop when it no longer can.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public abstract boolean canUse();

	public void start() {
	}

	public void stop() {
	}
}
