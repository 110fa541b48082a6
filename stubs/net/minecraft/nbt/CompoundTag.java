// Stand-in for Minecraft's CompoundTag: named values; a missing or other-typed key reads as 0/false.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class CompoundTag {
	private final Map<String, Object> values = new TreeMap<>();

	private double number(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public int m_128451_(String key) {
		return (int) number(key);
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return number(key);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return number(key) != 0;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public UUID m_128342_(String key) {
		return (UUID) values.get(key);
	}

	public void m_128362_(String key, UUID value) {
		values.put(key, value);
	}

	public boolean m_128403_(String key) {
		return values.get(key) instanceof UUID;
	}

	public void m_128473_(String key) {
		values.remove(key);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
