// Stand-in for Minecraft's ItemStack: one item (counts are not kept); EMPTY holds air.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final Item AIR = new Item(new Item.Properties());
	public static final ItemStack f_41583_ = new ItemStack(AIR);
	private final Item item;

	public ItemStack(ItemLike item) {
		this.item = (Item) item;
	}

	public Item m_41720_() {
		return item;
	}

	public ItemStack m_41777_() {
		return new ItemStack(item);
	}
}
