// Stand-in for Minecraft's Vec2: a rotation pair (pitch, yaw); the stand-in's commands never read it.
package net.minecraft.world.phys;

public class Vec2 {
	public Vec2(float x, float y) {
	}
}
