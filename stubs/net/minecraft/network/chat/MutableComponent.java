// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    public ChatFormatting formatting;

    MutableComponent(String text) { this.text = text; }

    public MutableComponent m_130940_(ChatFormatting formatting) {
        // Keeps only the latest formatting; Minecraft merges each into the style.
        this.formatting = formatting;
        return this;
    }

    public String getString() { return text; }
}
