/*
 * Binds the highpressure menu type to HighpressureScreen during client setup, so opening that menu
 * on the client shows this screen.
 */
package net.mcreator.yujifuji.init;

import net.mcreator.yujifuji.client.gui.HighpressureScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YujifujiModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread after the setup event, rather than
		// inside the event handler itself.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(YujifujiModMenus.HIGHPRESSURE.get(), HighpressureScreen::new);
		});
	}
}
