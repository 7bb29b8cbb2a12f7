/*
 * Draws a small calendar-page HUD showing the current day number, registered above all other GUI
 * overlays. Each frame the overlay lambda returns early when mc.f_91074_ or the level is null,
 * when the GUI is hidden, or when the overlay is switched off. It then reads the Config values
 * again, so command changes appear at once. Ring, header, separator and page bands are laid out in
 * unscaled units, and the configured offset and scale are applied before the fills and the centred
 * text are drawn.
 */
package com.telnovio.daycounter.client;

import com.telnovio.daycounter.ColorTheme;
import com.telnovio.daycounter.Config;
import com.telnovio.daycounter.DayCounterMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Client-only: HUDs only exist on the physical client.
@Mod.EventBusSubscriber(modid = DayCounterMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DayCounterOverlay {
    // Fixed palette constants — colors are customizable via ColorTheme, but these stay the same:
    private static final int PAGE_COLOR = 0xF2FFFFFF;
    private static final int PAGE_SHADE_COLOR = 0x30000000;
    private static final int SHADOW_COLOR = 0x50000000;
    private static final int RING_COLOR = 0xFFFFFFFF;
    private static final int RING_SHADE_COLOR = 0x60000000;
    /**
     * With the header shown, headerTop equals RING_HEIGHT, so each ring spans y 1 to 6 across the
     * top of the header.
     */
    private static final int RING_HEIGHT = 3;
    private static final int RING_WIDTH = 2;
    private static final int RING_COUNT = 4;
    private static final int HEADER_HEIGHT = 7;
    private static final int SEPARATOR_HEIGHT = 1;
    private static final int PAGE_PADDING = 3;
    private static final int H_PADDING = 6;

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        // day_counter is the overlay id; registering above all puts it on top of the other GUI
        // overlays.
        event.registerAboveAll("day_counter", HUD_DAY_COUNTER);
    }

    private static final IGuiOverlay HUD_DAY_COUNTER = (gui, graphics, partialTick, screenWidth, screenHeight) -> {
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel world = mc.f_91073_;

        // Both must be non-null before the level's day time is read below.
        if (mc.f_91074_ == null || world == null) {
            return;
        }
        // Draw nothing while the GUI is hidden:
        if (mc.f_91066_.f_92062_) {
            return;
        }
        // Checked on every frame, so /daycounter show false hides the overlay without a restart.
        if (!Config.SHOW_OVERLAY.get()) {
            return;
        }

        // One day is 24000 ticks; days are counted from 1:
        long dayTime = world.m_46468_();
        // e.g. dayTime 50000 gives 50000 / 24000 = 2, plus 1, so the page reads Day 3.
        long day = dayTime / 24000L + 1L;
        Font font = mc.f_91062_;

        Component text = Component.m_237113_("Day " + day);
        boolean showHeader = Config.SHOW_HEADER.get();
        boolean textShadow = Config.TEXT_SHADOW.get();
        ColorTheme theme = Config.COLOR.get();

        int textWidth = font.m_92852_(text);
        // Text width plus 6 on each side, floored at 40; e.g. text 20 wide gives max(32, 40) = 40.
        int width = Math.max(textWidth + H_PADDING * 2, 40);
        int ringTop = 0;
        int ringBottom = RING_HEIGHT;
        // With the header on, the bands stack as rings 0–3, header 3–10, separator 10–11 and page
        // 11–26, with text at y 14; with it off they all collapse to 0, so the page runs from 0 to
        // 15.
        int headerTop = showHeader ? ringBottom : 0;
        int headerBottom = showHeader ? headerTop + HEADER_HEIGHT : 0;
        int separatorBottom = showHeader ? headerBottom + SEPARATOR_HEIGHT : 0;
        int pageTop = separatorBottom;
        int textY = pageTop + PAGE_PADDING;
        // 9 = font line height
        int pageBottom = textY + 9 + PAGE_PADDING;

        float scale = Config.SCALE.get().floatValue();
        int xOffset = Config.X_OFFSET.get();
        int yOffset = Config.Y_OFFSET.get();

        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(xOffset, yOffset, 0.0F);
        graphics.m_280168_().m_85841_(scale, scale, 1.0F);

        // page shadow:
        graphics.m_280509_(1, headerTop + 1, width + 1, pageBottom + 1, SHADOW_COLOR);
        // border:
        graphics.m_280509_(-1, headerTop - 1, width + 1, pageBottom + 1, theme.border);

        if (showHeader) {
            graphics.m_280509_(0, headerTop, width, headerBottom, theme.header);
            // The top row of the header is redrawn in the border color, and the separator band
            // goes directly beneath the header.
            graphics.m_280509_(0, headerTop, width, headerTop + 1, theme.border);

            graphics.m_280509_(0, headerBottom, width, headerBottom + SEPARATOR_HEIGHT, theme.border);

            // rings:
            for (int i = 0; i < RING_COUNT; i++) {
                // Ring centres fall at fifths of the width by integer division, e.g. width 42
                // gives 8, 16, 25 and 33, and each 2-wide ring starts one pixel left of its
                // centre.
                int cx = width * (i + 1) / (RING_COUNT + 1);
                int left = cx - (RING_WIDTH / 2);
                // The ring runs from y 1 to headerTop + RING_HEIGHT, which is 6 with the header
                // on, so it rises above the border into the header; its lower part from headerTop
                // + 2 is then shaded.
                graphics.m_280509_(left, ringTop + 1, left + RING_WIDTH, headerTop + RING_HEIGHT, RING_COLOR);
                graphics.m_280509_(left, headerTop + 2, left + RING_WIDTH, headerTop + RING_HEIGHT, RING_SHADE_COLOR);
            }
        }

        // Drawn after the header parts; with the header off, the page starts at 0 and covers the
        // inside of the border.
        graphics.m_280509_(0, pageTop, width, pageBottom, PAGE_COLOR);
        graphics.m_280509_(0, pageBottom - 1, width, pageBottom, PAGE_SHADE_COLOR);
        // Centred by integer halving, e.g. width 42 and text width 30 give x = 6.
        int textX = (width - textWidth) / 2;
        graphics.m_280614_(font, text, textX, textY, theme.text, textShadow);

        graphics.m_280168_().m_85849_();
    };
}
