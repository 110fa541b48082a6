// Stand-in for Minecraft's ClientboundSetEntityMotionPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundSetEntityMotionPacket implements Packet {
	/**
	 * Only text here; Minecraft's packet holds the entity id and velocity.
	 */
	private final String text;

	public ClientboundSetEntityMotionPacket(Entity entity) {
		this.text = "motion of " + entity.describe() + " " + entity.m_20184_();
	}

	@Override
	public String toString() {
		return text;
	}
}
