// Stand-in for Minecraft's ServerGamePacketListenerImpl: packets to the player's client print.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	/**
	 * Prints instead of sending.
	 */
	public void m_9829_(Packet packet) {
		System.out.println("packet to " + player.describe() + ": " + packet);
	}
}
