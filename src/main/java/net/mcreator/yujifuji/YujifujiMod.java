/*
 * Sets up the mod and runs a small server-side delay queue. The constructor subscribes this
 * instance to the game event bus, puts the mod's registries on the mod event bus and adds the
 * ability setup listeners there. queueServerWork lets other code run an action a given number of
 * server ticks later. The queue is static and shared, and only tick drains it, at the end of each
 * server tick.
 */
package net.mcreator.yujifuji;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.yujifuji.init.YujifujiModEntities;
import net.mcreator.yujifuji.init.YujifujiModItems;
import net.mcreator.yujifuji.init.YujifujiModMenus;
import net.mcreator.yujifuji.init.YujifujiModSounds;
import net.mcreator.yujifuji.init.YujifujiModTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("yujifuji")
public class YujifujiMod {
	public static final String MODID = "yujifuji";

	public YujifujiMod() {
		// Without this, the @SubscribeEvent tick method below would never receive server ticks.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		YujifujiModSounds.REGISTRY.register(bus);
		YujifujiModItems.REGISTRY.register(bus);
		YujifujiModEntities.REGISTRY.register(bus);
		YujifujiModTabs.REGISTRY.register(bus);
		YujifujiModMenus.REGISTRY.register(bus);
		// The ability channel and keys are not subscribers of their own, so they are added here.
		bus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, YujiClientSystem.ModBusEvents::onCommonSetup);
		// Key mappings are only added on the physical client.
		if (FMLEnvironment.dist == Dist.CLIENT)
			bus.addListener(EventPriority.NORMAL, false, RegisterKeyMappingsEvent.class, YujiClientSystem.ModBusEvents::registerKeys);
	}

	/**
	 * Each entry pairs an action with the server ticks still left before it runs. A
	 * ConcurrentLinkedQueue lets entries be added while tick is iterating without throwing.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick must be 1 or more. Each end-of-tick pass subtracts 1 and then compares with 0, so 1
	 * runs on the next server tick and 3 on the third. A value of 0 or less goes negative and
	 * never matches.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// All counters drop first and due entries are only collected here. Actions therefore
			// run after the whole pass, and any work they queue is not counted down in this same
			// tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Due entries leave the queue only after every one of them has run.
			workQueue.removeAll(actions);
		}
	}
}
