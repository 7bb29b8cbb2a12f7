// Stand-in for Minecraft's Font: 6 pixels a character, as most glyphs.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public int m_92852_(Component text) { return text.getString().length() * 6; }
}
