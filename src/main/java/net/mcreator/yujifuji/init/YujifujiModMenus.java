/*
 * Registers one menu type, highpressure, whose factory builds a HighpressureMenu.
 * YujifujiModScreens binds HighpressureScreen to this type on the client.
 */
package net.mcreator.yujifuji.init;

import net.mcreator.yujifuji.world.inventory.HighpressureMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YujifujiModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "yujifuji");
	/**
	 * IForgeMenuType.create takes a factory that also receives the extra data buffer sent when the
	 * menu opens, so HighpressureMenu::new has to match that shape.
	 */
	public static final RegistryObject<MenuType<HighpressureMenu>> HIGHPRESSURE = REGISTRY.register("highpressure", () -> IForgeMenuType.create(HighpressureMenu::new));
}
