// Stand-in for Minecraft's ServerPlayer: game mode, chat messages that print, and respawn at full health on death.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private GameType gameMode = GameType.SURVIVAL;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public GameType gameMode() {
		return gameMode;
	}

	public boolean m_143403_(GameType gameMode) {
		if (this.gameMode == gameMode)
			return false;
		this.gameMode = gameMode;
		System.out.println(describe() + " game mode " + gameMode);
		return true;
	}

	@Override
	public boolean m_7500_() {
		return gameMode == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return gameMode == GameType.SPECTATOR;
	}

	@Override
	public void m_213846_(Component message) {
		System.out.println("chat to " + describe() + ": " + message.getString());
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean hurt = super.m_6469_(source, amount);
		// On death this stub clears effects and heals at once, while Minecraft kills the player,
		// who respawns only on request.
		if (m_21223_() <= 0) {
			m_213846_(Component.m_237113_("You died (" + source + ") and respawn"));
			effects.clear();
			setHealth(m_21233_());
		}
		return hurt;
	}
}
