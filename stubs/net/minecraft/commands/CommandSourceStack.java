// Stand-in for Minecraft's CommandSourceStack: who runs a command.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private Entity entity;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, Entity entity) {
		this.entity = entity;
	}

	public Entity entity() {
		return entity;
	}

	public CommandSourceStack m_81329_(Entity entity) {
		// Changes this stack in place and returns it, while Minecraft returns a new stack.
		this.entity = entity;
		return this;
	}

	public CommandSourceStack m_81327_(ServerLevel level) {
		return this;
	}

	public CommandSourceStack m_81325_(int permission) {
		return this;
	}

	public CommandSourceStack m_81324_() {
		return this;
	}
}
