// Stand-in for Minecraft's AbstractContainerMenu (no slots).
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
	}
}
