// Stand-in for Minecraft's KeyMapping: a bound key (-1 = none) and queued clicks.
package net.minecraft.client;

public class KeyMapping {
	public final String name;
	public int key;
	private int clicks;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	public void click() {
		clicks++;
	}

	public boolean m_90859_() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}
}
