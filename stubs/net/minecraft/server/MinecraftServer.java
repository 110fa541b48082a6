// Stand-in for Minecraft's MinecraftServer: levels by dimension, a task queue, and the server tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer implements Executor {
	public final Map<String, ServerLevel> levels = new LinkedHashMap<>();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final Commands commands = new Commands();
	private int nextEntityId = 1;

	public int nextEntityId() {
		return nextEntityId++;
	}

	public Commands m_129892_() {
		return commands;
	}

	public CommandSourceStack m_129893_() {
		// Passes a null level, while Minecraft's server source uses the overworld.
		return new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), new Vec2(0, 0), null, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// Queued tasks run here, after the START event, while Minecraft runs them as it waits
		// between ticks.
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		for (ServerLevel level : levels.values())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
