// Stand-in for Minecraft's ServerLevel: particles print; entities by id.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(server, dimension);
	}

	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.printf("particles %s x%d at (%.2f, %.2f, %.2f)%n", particle.name(), count, x, y, z);
		// Returns the count asked for; Minecraft returns how many players it sent to.
		return count;
	}

	public Entity m_6815_(int id) {
		return byId(id);
	}
}
