// Stand-in for Forge's RenderGuiOverlayEvent.Post: fired after an overlay is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
	private final NamedGuiOverlay overlay;
	private final GuiGraphics guiGraphics;
	private final float partialTick;

	public RenderGuiOverlayEvent(NamedGuiOverlay overlay, GuiGraphics guiGraphics, float partialTick) {
		this.overlay = overlay;
		this.guiGraphics = guiGraphics;
		this.partialTick = partialTick;
	}

	public NamedGuiOverlay getOverlay() {
		return overlay;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public float getPartialTick() {
		return partialTick;
	}

	public static class Post extends RenderGuiOverlayEvent {
		public Post(NamedGuiOverlay overlay, GuiGraphics guiGraphics, float partialTick) {
			super(overlay, guiGraphics, partialTick);
		}
	}
}
