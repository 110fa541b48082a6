/*
 * Registers one sound event under the key yujifuji:parry in a deferred sound registry.
 */
package net.mcreator.yujifuji.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YujifujiModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "yujifuji");
	/**
	 * The event is built from the location alone, and that location matches the registry key
	 * parry, so the two names line up.
	 */
	public static final RegistryObject<SoundEvent> PARRY = REGISTRY.register("parry", () -> SoundEvent.m_262824_(new ResourceLocation("yujifuji", "parry")));
}
