package net.mcreator.yujifuji.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YujifujiModKeyMappings {
	// -1 leaves the keys unbound by default
	public static final KeyMapping CAST_ABILITY_B = new KeyMapping("key.yujifuji.cast_ability_b", -1, "key.categories.misc");
	public static final KeyMapping CAST_ABILITY_V = new KeyMapping("key.yujifuji.cast_ability_v", -1, "key.categories.misc");
	public static final KeyMapping CAST_ABILITY_C = new KeyMapping("key.yujifuji.cast_ability_c", -1, "key.categories.misc");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CAST_ABILITY_B);
		event.register(CAST_ABILITY_V);
		event.register(CAST_ABILITY_C);
	}

	/**
	 * This listener is on the game event bus, not the mod bus, because tick events are fired
	 * there.
	 */
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// This check for no open screen has an empty body, so the tick handler does nothing
			// yet.
			if (Minecraft.m_91087_().f_91080_ == null) {
			}
		}
	}
}
