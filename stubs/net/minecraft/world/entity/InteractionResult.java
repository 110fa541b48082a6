// Stand-in for Minecraft's InteractionResult.
package net.minecraft.world.entity;

public enum InteractionResult {
	SUCCESS, PASS
}
