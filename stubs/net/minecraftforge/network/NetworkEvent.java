// Stand-in for Forge's NetworkEvent.Context: the sender, and work queued on the server.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public void enqueueWork(Runnable work) {
			sender.m_20194_().execute(work);
		}

		public ServerPlayer getSender() {
			return sender;
		}

		/**
		 * Does nothing here, whereas Forge records whether the packet was handled.
		 */
		public void setPacketHandled(boolean handled) {
		}
	}
}
