/*
 * Registers the two mod items in a deferred item registry under yujifuji. Each supplier creates
 * its item only when the registry runs, and YujifujiModTabs reads both items through get.
 */
package net.mcreator.yujifuji.init;

import net.mcreator.yujifuji.item.BloodMoonSwordItem;
import net.mcreator.yujifuji.item.EyeOfDoomItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YujifujiModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "yujifuji");
	/**
	 * This registers under the key yujifuji:blood_moon_sword, and the sword's settings live in
	 * BloodMoonSwordItem.
	 */
	public static final RegistryObject<Item> BLOOD_MOON_SWORD = YujifujiModItems.REGISTRY.register("blood_moon_sword", () -> new BloodMoonSwordItem());
	public static final RegistryObject<Item> EYE_OF_DOOM = YujifujiModItems.REGISTRY.register("eye_of_doom", () -> new EyeOfDoomItem());
}
