// Stand-in for Minecraft's ItemCooldowns: start and end tick per item, counted by the owner's ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private final Player owner;
	private int tickCount;

	public ItemCooldowns(Player owner) {
		this.owner = owner;
	}

	public boolean m_41519_(Item item) {
		return m_41521_(item, 0) > 0;
	}

	public float m_41521_(Item item, float partialTick) {
		int[] cooldown = cooldowns.get(item);
		if (cooldown == null)
			return 0;
		float left = cooldown[1] - (tickCount + partialTick);
		return Math.max(0, Math.min(1, left / (cooldown[1] - cooldown[0])));
	}

	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, new int[]{tickCount, tickCount + ticks});
		// Only prints, where Minecraft's server-side cooldowns send a packet to the player.
		System.out.println("packet to " + owner.describe() + ": cooldown " + ForgeRegistries.ITEMS.getKey(item) + " " + ticks + " ticks");
	}

	public void tick() {
		tickCount++;
		cooldowns.values().removeIf(cooldown -> cooldown[1] <= tickCount);
	}
}
