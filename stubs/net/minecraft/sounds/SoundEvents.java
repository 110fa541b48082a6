// Stand-in for Minecraft's SoundEvents: the one vanilla sound constant the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_12317_ = SoundEvent.m_262824_(new ResourceLocation("entity.enderman.teleport"));
}
