// Stand-in for Minecraft's Items: the vanilla items the mod names (used as cooldown keys).
package net.minecraft.world.item;

public class Items {
	public static final Item f_42500_ = new Item(new Item.Properties());
	public static final Item f_42398_ = new Item(new Item.Properties());
}
