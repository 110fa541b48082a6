/*
 * Lets a player holding any item from the "yujifuji" namespace use three abilities (grab, parry,
 * piercing) from key presses, with a HUD panel showing their cooldowns. A right click toggles the
 * panel, and while it is open the client tick turns key presses into one-byte CastAbilityPacket
 * messages on CHANNEL. The server handler checks the held item again, then reads and writes
 * cooldowns and the player's persistent tag data for each ability. ModBusEvents must create
 * CHANNEL and register the keys before ClientEvents can send anything. The menuOpen flag links the
 * click handler, the tick handler and the HUD renderer.
 */
package net.mcreator.yujifuji;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

public class YujiClientSystem {

    /**
     * Icons are 16 pixels square, stacked with a 6-pixel gap, so each row starts 22 pixels below
     * the one before.
     */
    private static final int ICON_SIZE = 16;
    private static final int GAP = 6;

    /**
     * Cooldown lengths in ticks; the HUD divides them by 20 to get seconds, e.g. GRAB_MAX 300
     * gives 15 seconds when the cooldown has just started.
     */
    private static final int GRAB_MAX = 300;
    private static final int PARRY_MAX = 40;
    private static final int BEAM_MAX = 200;

    private static final ResourceLocation GRAB_ICON =
            new ResourceLocation("yujifuji", "textures/gui/grab1.png");
    private static final ResourceLocation PARRY_ICON =
            new ResourceLocation("yujifuji", "textures/gui/yujiparry1.png");
    private static final ResourceLocation BEAM_ICON =
            new ResourceLocation("yujifuji", "textures/gui/beam1.png");

    private static final String PROTOCOL = "1";
    /**
     * Stays null until ModBusEvents.onCommonSetup runs, so no packet can be sent before that.
     */
    public static SimpleChannel CHANNEL;

    // ================= PACKET =================

    public static class CastAbilityPacket {
        /**
         * Ability selector: 0 is grab, 1 is parry, 2 is piercing, and any other value reaches the
         * empty default case.
         */
        public final int id;

        public CastAbilityPacket(int id) {
            this.id = id;
        }

        public static void encode(CastAbilityPacket pkt, FriendlyByteBuf buf) {
            // Written as a single byte, so only values from -128 to 127 survive the round trip; an
            // id of 128 decodes as -128.
            buf.writeByte(pkt.id);
        }

        public static CastAbilityPacket decode(FriendlyByteBuf buf) {
            return new CastAbilityPacket(buf.readByte());
        }

        public static void handle(CastAbilityPacket pkt, Supplier<NetworkEvent.Context> ctx) {
            // The checks and changes run on the queued work, and each early return only leaves
            // this lambda; the packet is still marked handled below.
            ctx.get().enqueueWork(() -> {
                ServerPlayer p = ctx.get().getSender();
                if (p == null) {
                    return;
                }

                CompoundTag data = p.getPersistentData();
                // The server checks the held item's namespace itself, so a packet sent without a
                // yujifuji item in hand has no effect.
                ResourceLocation heldKey = ForgeRegistries.ITEMS.getKey(p.m_21205_().m_41720_());
                if (heldKey == null || !heldKey.m_135827_().equals("yujifuji")) {
                    return;
                }

                switch (pkt.id) {

                    // ================= GRAB =================
                    case 0 -> {
                        // The grab cooldown is stored under a fixed vanilla item key, so it does
                        // not depend on which mod item is held.
                        if (p.m_36335_().m_41519_(Items.f_42500_)) {
                            return;
                        }

                        // While isGrabbing is set, a new grab is refused; this code never clears
                        // the flag, so it must be reset elsewhere before another grab can start.
                        if (data.m_128471_("isGrabbing")) {
                            return;
                        }

                        Vec3 look = p.m_20154_();
                        Vec3 start = p.m_146892_();

                        // The box is enlarged by 10 horizontally and 4 vertically, and the
                        // 10-block distance check below trims it to a sphere.
                        AABB box = p.m_20191_().m_82377_(10, 4, 10);

                        LivingEntity target = null;
                        double best = Double.MAX_VALUE;

                        for (LivingEntity e : p.m_9236_().m_45976_(LivingEntity.class, box)) {
                            if (e == p || !e.m_6084_()) {
                                continue;
                            }

                            Vec3 to = e.m_20182_().m_82546_(start);
                            double dist = to.m_82553_();
                            if (dist > 10) {
                                continue;
                            }

                            // Keeps only entities within about 78 degrees of the look direction (a
                            // dot product of at least 0.2). An entity 5 blocks straight ahead
                            // scores 1 and is kept, while one directly to the side scores 0 and is
                            // skipped. An entity at distance 0 also gets 0 and is skipped.
                            double dot = dist > 0 ? to.m_82541_().m_82526_(look) : 0;
                            if (dot < 0.2) {
                                continue;
                            }

                            // The nearest entity that passes both tests wins; on equal distances
                            // the one found first stays.
                            if (dist < best) {
                                best = dist;
                                target = e;
                            }
                        }

                        if (target == null) {
                            p.m_213846_(Component.m_237113_("§cNo target in range"));
                            return;
                        }

                        // The cooldown and the grab state are written only after a target is
                        // found, so a miss costs nothing beyond the chat message.
                        p.m_36335_().m_41524_(Items.f_42500_, GRAB_MAX);
                        data.m_128379_("isGrabbing", true);
                        data.m_128405_("grabTimer", 0);
                        data.m_128362_("grabTargetUUID", target.m_20148_());
                        // Only the horizontal look components are stored and used, so looking
                        // steeply up or down shortens every horizontal offset.
                        data.m_128347_("grabLaunchX", look.f_82479_);
                        data.m_128347_("grabLaunchZ", look.f_82481_);

                        LivingEntity finalTarget = target;
                        // Schedules the moves on the server executor. The target's position reads
                        // the player's coordinates again after the player's own move, so the two
                        // offsets are not both measured from the starting point.
                        p.m_20194_().execute(() -> {
                            p.m_6021_(p.m_20185_() + look.f_82479_ * 2, p.m_20186_(), p.m_20189_() + look.f_82481_ * 2);
                            finalTarget.m_6021_(p.m_20185_() + look.f_82479_ * 1.5, p.m_20186_(), p.m_20189_() + look.f_82481_ * 1.5);
                            p.m_213846_(Component.m_237113_("§aGrabbed: " + finalTarget.m_7755_().getString()));
                        });
                    }

                    // ================= PARRY =================
                    case 1 -> {
                        if (p.m_36335_().m_41519_(Items.f_42398_)) {
                            return;
                        }

                        // A parry window still above zero blocks a new parry, so presses during
                        // the 7-unit window do nothing.
                        if (data.m_128451_("parryWindow") > 0) {
                            return;
                        }

                        data.m_128405_("parryWindow", 7);
                        // parrySuccess is reset here so a result left over from an earlier parry
                        // is not read as a success.
                        data.m_128405_("parrySuccess", 0);
                    }

                    // ================= PIERCING =================
                    case 2 -> {
                        // piercingTimer is stored as a double; 60 is set below, and the next cast
                        // is refused while it stays above zero.
                        if (data.m_128459_("piercingTimer") > 0) {
                            return;
                        }
                        // This cooldown is keyed on whatever item is held, so switching to another
                        // yujifuji item is checked against that item's own cooldown.
                        if (p.m_36335_().m_41519_(p.m_21205_().m_41720_())) {
                            return;
                        }

                        data.m_128347_("piercingTimer", 60);
                        p.m_36335_().m_41524_(p.m_21205_().m_41720_(), BEAM_MAX);

                        // The effect command runs only on a ServerLevel, through a command source
                        // built from the player with level 4.
                        if (p.m_9236_() instanceof ServerLevel sl) {
                            p.m_20194_().m_129892_().m_230957_(
                                    p.m_20194_().m_129893_().m_81329_(p).m_81327_(sl).m_81325_(4),
                                    "photon fx photon:modulopiercingblood entity " + p.m_20149_() + " 0 1.2 0 0 0 0 1 1 1 0 true true look"
                            );
                        }
                    }

                    default -> {
                    }
                }
            });

            ctx.get().setPacketHandled(true);
        }
    }

    // ================= MOD BUS =================

    public static class ModBusEvents {

        public static void onCommonSetup(FMLCommonSetupEvent e) {
            // Both the client and the server must report PROTOCOL "1"; a side with any other
            // string is rejected by the equals checks.
            CHANNEL = NetworkRegistry.newSimpleChannel(
                    new ResourceLocation("yujifuji", "abilities"),
                    () -> PROTOCOL,
                    PROTOCOL::equals,
                    PROTOCOL::equals
            );

            // Message index 0 is the only one registered, so all three abilities share this packet
            // type.
            CHANNEL.registerMessage(
                    0,
                    CastAbilityPacket.class,
                    CastAbilityPacket::encode,
                    CastAbilityPacket::decode,
                    CastAbilityPacket::handle
            );
        }

        public static void registerKeys(RegisterKeyMappingsEvent e) {
            e.register(ClientEvents.KEY_GRAB);
            e.register(ClientEvents.KEY_PARRY);
            e.register(ClientEvents.KEY_BEAM);
        }
    }

    // ================= CLIENT =================

    @Mod.EventBusSubscriber(modid = "yujifuji", value = Dist.CLIENT)
    public static class ClientEvents {

        public static final KeyMapping KEY_GRAB =
                new KeyMapping("key.yujifuji.grab", GLFW.GLFW_KEY_B, "Yuji Abilities");
        public static final KeyMapping KEY_PARRY =
                new KeyMapping("key.yujifuji.parry", GLFW.GLFW_KEY_V, "Yuji Abilities");
        public static final KeyMapping KEY_BEAM =
                new KeyMapping("key.yujifuji.beam", GLFW.GLFW_KEY_C, "Yuji Abilities");

        /**
         * Shared by the click handler, the tick handler and the HUD; it starts closed.
         */
        public static boolean menuOpen = false;
        private static ItemStack lastHeld = ItemStack.f_41583_;
        private static boolean wasHoldingMod = false;

        @SubscribeEvent
        public static void onMouseClick(InputEvent.MouseButton.Pre event) {
            // Reacts only to the press of button 1, ignoring releases and all other buttons.
            if (event.getButton() != 1) {
                return;
            }
            if (event.getAction() != GLFW.GLFW_PRESS) {
                return;
            }

            Minecraft mc = Minecraft.m_91087_();
            // Does nothing while any screen is open, so clicks inside a screen never toggle the
            // panel.
            if (mc.f_91074_ == null || mc.f_91080_ != null) {
                return;
            }

            ItemStack held = mc.f_91074_.m_21205_();
            ResourceLocation heldKey = ForgeRegistries.ITEMS.getKey(held.m_41720_());
            if (heldKey != null && heldKey.m_135827_().equals("yujifuji")) {
                menuOpen = !menuOpen;
            }
        }

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent e) {
            if (e.phase != TickEvent.Phase.END) {
                return;
            }

            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null || mc.f_91080_ != null) {
                return;
            }

            Player p = mc.f_91074_;
            ItemStack current = p.m_21205_();
            ResourceLocation key = ForgeRegistries.ITEMS.getKey(current.m_41720_());
            boolean holdingMod = key != null && key.m_135827_().equals("yujifuji");

            // Closes the panel on the tick the player stops holding a yujifuji item, so it is shut
            // when they switch back.
            if (!holdingMod && wasHoldingMod) {
                menuOpen = false;
            }
            wasHoldingMod = holdingMod;

            lastHeld = current.m_41777_();

            // Each m_90859_ call takes one queued click, so these loops empty the queue.
            if (!menuOpen || !holdingMod) {
                // Discard queued presses so they don't fire once the menu opens
                while (KEY_GRAB.m_90859_()) {
                }
                while (KEY_PARRY.m_90859_()) {
                }
                while (KEY_BEAM.m_90859_()) {
                }
                return;
            }

            // Sends at most one packet per key per tick; any extra queued clicks stay queued for
            // later ticks.
            if (KEY_GRAB.m_90859_()) {
                CHANNEL.sendToServer(new CastAbilityPacket(0));
            }
            if (KEY_PARRY.m_90859_()) {
                CHANNEL.sendToServer(new CastAbilityPacket(1));
            }
            if (KEY_BEAM.m_90859_()) {
                CHANNEL.sendToServer(new CastAbilityPacket(2));
            }
        }

        @SubscribeEvent
        public static void onRenderHud(RenderGuiOverlayEvent.Post e) {
            // Draws once per frame, after the hotbar layer, and only while the panel is open and a
            // yujifuji item is held.
            if (e.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) {
                return;
            }

            if (!menuOpen) {
                return;
            }

            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) {
                return;
            }

            Player p = mc.f_91074_;
            ItemStack held = p.m_21205_();
            ResourceLocation heldKey = ForgeRegistries.ITEMS.getKey(held.m_41720_());
            if (heldKey == null || !heldKey.m_135827_().equals("yujifuji")) {
                return;
            }

            GuiGraphics g = e.getGuiGraphics();
            int screenH = mc.m_91268_().m_85446_();
            int startX = 10;
            // The column sits 10 pixels from the left, starting 30 pixels above the vertical
            // centre of the screen.
            int startY = screenH / 2 - 30;

            float pt = e.getPartialTick();
            float grabPct = p.m_36335_().m_41521_(Items.f_42500_, pt);
            float parryPct = p.m_36335_().m_41521_(Items.f_42398_, pt);
            // The piercing cooldown is read from the held item, matching the key the server sets
            // in case 2.
            float beamPct = p.m_36335_().m_41521_(held.m_41720_(), pt);

            // Turns the cooldown fraction into whole seconds, rounding up: 0.5 * 300 / 20 = 7.5,
            // which is shown as 8.
            int grabSecs = (int) Math.ceil(grabPct * GRAB_MAX / 20.0f);
            int parrySecs = (int) Math.ceil(parryPct * PARRY_MAX / 20.0f);
            int beamSecs = (int) Math.ceil(beamPct * BEAM_MAX / 20.0f);

            drawIcon(g, mc, startX, startY, GRAB_ICON, grabPct, grabSecs, "B", "GRAB");
            drawIcon(g, mc, startX, startY + ICON_SIZE + GAP, PARRY_ICON, parryPct, parrySecs, "V", "PARRY");
            drawIcon(g, mc, startX, startY + (ICON_SIZE + GAP) * 2, BEAM_ICON, beamPct, beamSecs, "C", "PIERCING BLOOD");
        }

        private static void drawIcon(GuiGraphics g, Minecraft mc, int x, int y,
                                     ResourceLocation tex, float pct,
                                     int secs, String keyLabel, String name) {

            // Fractions of 0.01 or less count as ready, so the icon does not dim for a last sliver
            // of cooldown.
            boolean cd = pct > 0.01f;

            g.m_280509_(x - 2, y - 2, x + ICON_SIZE + 2, y + ICON_SIZE + 2, 0xDD000000);

            // Dims the icon to 35% brightness while it is cooling down; the colour is reset to
            // white after drawing, otherwise later HUD drawing would stay dimmed.
            RenderSystem.setShaderColor(cd ? 0.35f : 1, cd ? 0.35f : 1, cd ? 0.35f : 1, 1);
            // The push and pop around the translate keep the offset from carrying over to the next
            // icon.
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_(x, y, 0.0f);
            g.m_280163_(tex, 0, 0, 0.0f, 0.0f, ICON_SIZE, ICON_SIZE, ICON_SIZE, ICON_SIZE);
            g.m_280168_().m_85849_();
            RenderSystem.setShaderColor(1, 1, 1, 1);

            if (cd) {
                // The dark overlay is drawn from the top, with a height that scales with the
                // fraction, e.g. 0.5 covers 8 of the 16 rows.
                int h = (int) (ICON_SIZE * pct);
                g.m_280509_(x, y, x + ICON_SIZE, y + h, 0xAA000000);
            }

            int frame = cd ? 0xFF444444 : 0xFFFF0000;
            // Four strips, each 1 pixel wide, form the outline: grey while cooling down, red when
            // ready.
            g.m_280509_(x - 2, y - 2, x + ICON_SIZE + 2, y - 1, frame);
            g.m_280509_(x - 2, y + ICON_SIZE + 1, x + ICON_SIZE + 2, y + ICON_SIZE + 2, frame);
            g.m_280509_(x - 2, y - 1, x - 1, y + ICON_SIZE + 1, frame);
            g.m_280509_(x + ICON_SIZE + 1, y - 1, x + ICON_SIZE + 2, y + ICON_SIZE + 1, frame);

            if (cd && secs > 0) {
                String t = secs + "s";
                // Centres the seconds text by taking half its width from the icon's midpoint and
                // moving it 4 pixels up from the middle.
                g.m_280056_(mc.f_91062_, t,
                        x + ICON_SIZE / 2 - mc.f_91062_.m_92895_(t) / 2,
                        y + ICON_SIZE / 2 - 4,
                        0xFFFF4444, true);
            }

            // The key letter sits in the icon's top-left corner and the ability name 4 pixels to
            // its right; both are dimmed while the ability is cooling down.
            g.m_280056_(mc.f_91062_, keyLabel, x + 1, y + 1, cd ? 0xFF888888 : 0xFFFF0000, true);
            g.m_280056_(mc.f_91062_, name, x + ICON_SIZE + 4, y + ICON_SIZE / 2 - 4, cd ? 0xFF777777 : 0xFFFF4444, true);
        }
    }
}
