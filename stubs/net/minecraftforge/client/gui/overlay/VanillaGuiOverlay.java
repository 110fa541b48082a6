// Stand-in for Forge's VanillaGuiOverlay: the hotbar overlay.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
	HOTBAR;

	private final NamedGuiOverlay type = new NamedGuiOverlay();

	public NamedGuiOverlay type() {
		return type;
	}
}
