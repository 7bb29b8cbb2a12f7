// Stand-in for Minecraft's GuiGraphics: records each call as a line of text.
package net.minecraft.client.gui;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    /**
     * Records the corners as given; Minecraft's fill swaps them so either order draws the same
     * box.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + at(x1, y1) + " " + at(x2, y2) + String.format(" #%08X", color));
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawn.add("text \"" + text.getString() + "\" " + at(x, y) + String.format(" #%08X shadow=", color) + shadow);
        return x + font.m_92852_(text);
    }

    private String at(int x, int y) {
        Point2D p = pose.stack.peek().transform(new Point2D.Double(x, y), null);
        return p.getX() + "," + p.getY();
    }
}
