// Stand-in for Minecraft's LightLayer (the stand-in world has no light: brightness is 0).
package net.minecraft.world.level;

public enum LightLayer {
	SKY, BLOCK
}
