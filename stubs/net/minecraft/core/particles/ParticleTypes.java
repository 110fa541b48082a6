// Stand-in for Minecraft's ParticleTypes: the one particle the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123748_ = new ParticleOptions("f_123748_");
}
