package net.mcreator.yujifuji.init;

import net.mcreator.yujifuji.YujiClientSystem;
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
			// With no screen open, each click casts like B, V and C do: the ability packet goes out
			// while the ability menu is open, and the click is dropped while it is closed.
			if (Minecraft.m_91087_().f_91080_ == null) {
				while (CAST_ABILITY_B.m_90859_())
					cast(0);
				while (CAST_ABILITY_V.m_90859_())
					cast(1);
				while (CAST_ABILITY_C.m_90859_())
					cast(2);
			}
		}

		private static void cast(int id) {
			if (YujiClientSystem.ClientEvents.menuOpen)
				YujiClientSystem.CHANNEL.sendToServer(new YujiClientSystem.CastAbilityPacket(id));
		}
	}
}
