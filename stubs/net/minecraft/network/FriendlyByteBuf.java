// Stand-in for Minecraft's FriendlyByteBuf: a byte queue.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
	private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

	public FriendlyByteBuf writeByte(int value) {
		bytes.add((byte) value);
		return this;
	}

	public byte readByte() {
		return bytes.remove();
	}
}
