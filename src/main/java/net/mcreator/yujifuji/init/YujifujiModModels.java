/*
 * Registers Modelnanko's layer definition on the client, so renderers can bake it from
 * Modelnanko.LAYER_LOCATION.
 */
package net.mcreator.yujifuji.init;

import net.mcreator.yujifuji.client.model.Modelnanko;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YujifujiModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// YujiPhantomRenderer bakes this layer through context.m_174023_. Without this entry, that
		// lookup would find no definition.
		event.registerLayerDefinition(Modelnanko.LAYER_LOCATION, Modelnanko::createBodyLayer);
	}
}
