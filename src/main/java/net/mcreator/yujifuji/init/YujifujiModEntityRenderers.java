/*
 * Binds a renderer factory to each of the seven entity types when renderers are registered on the
 * client's mod bus.
 */
package net.mcreator.yujifuji.init;

import net.mcreator.yujifuji.client.renderer.ModuloYujiRenderer;
import net.mcreator.yujifuji.client.renderer.OpenRenderer;
import net.mcreator.yujifuji.client.renderer.YujiGhostEntityRenderer;
import net.mcreator.yujifuji.client.renderer.YujiPhantomRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscriber to the client, since every class it registers is client
 * rendering code.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YujifujiModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The get calls read the RegistryObjects from YujifujiModEntities, so each entity type
		// must already be in the filled entity registry.
		event.registerEntityRenderer(YujifujiModEntities.MODULO_YUJI.get(), ModuloYujiRenderer::new);
		event.registerEntityRenderer(YujifujiModEntities.YUJI_GHOST_EN.get(), YujiGhostEntityRenderer::new);
		event.registerEntityRenderer(YujifujiModEntities.YUJI_PHANTOM.get(), YujiPhantomRenderer::new);
		// The three MISC types share the vanilla ThrownItemRenderer, which draws an item supplied
		// by the entity instead of a model.
		event.registerEntityRenderer(YujifujiModEntities.DISMANTLE_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(YujifujiModEntities.FUGA.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(YujifujiModEntities.OPEN.get(), OpenRenderer::new);
		event.registerEntityRenderer(YujifujiModEntities.WAFFLE.get(), ThrownItemRenderer::new);
	}
}
