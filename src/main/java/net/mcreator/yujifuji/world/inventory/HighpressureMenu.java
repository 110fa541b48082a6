/*
 * A container menu with no slots. It reads nothing from the inventory or the extra data and gives
 * the Highpressure screen a menu type.
 */
package net.mcreator.yujifuji.world.inventory;

import net.mcreator.yujifuji.init.YujifujiModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class HighpressureMenu extends AbstractContainerMenu {
	public HighpressureMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(YujifujiModMenus.HIGHPRESSURE.get(), id);
	}
}
