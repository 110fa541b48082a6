// Stand-in for Forge's NamedGuiOverlay.
package net.minecraftforge.client.gui.overlay;

public class NamedGuiOverlay {
}
