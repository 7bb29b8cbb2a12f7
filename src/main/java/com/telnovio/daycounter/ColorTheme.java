/*
 * Enumerates the overlay color themes, each carrying three packed color ints that the HUD overlay
 * uses for the header fill, for the border and separator lines, and for the day text.
 */
package com.telnovio.daycounter;

public enum ColorTheme {
    GREEN     (0xFF4CAF50, 0xFF2E7D32, 0xFF1B5E20),
    RED       (0xFFE53935, 0xFFB71C1C, 0xFF7F0000),
    YELLOW    (0xFFFDD835, 0xFFF9A825, 0xFF6D4C00),
    BLUE      (0xFF1E88E5, 0xFF0D47A1, 0xFF002171),
    PURPLE    (0xFF8E24AA, 0xFF4A148C, 0xFF12005E),
    PINK      (0xFFEC407A, 0xFFAD1457, 0xFF560027),
    ORANGE    (0xFFFB8C00, 0xFFE65100, 0xFF8B2500),
    DARK_GREEN(0xFF2E7D32, 0xFF1B5E20, 0xFF003300),
    TURQUOISE (0xFF26C6DA, 0xFF00838F, 0xFF005662);

    public final int header;
    public final int border;
    public final int text;

    ColorTheme(int header, int border, int text) {
        this.header = header;
        this.border = border;
        this.text = text;
    }

    /**
     * Lowercased constant name, used both as the literal subcommand under the color command and in
     * chat feedback, e.g. DARK_GREEN becomes dark_green.
     */
    public String commandName() {
        return name().toLowerCase();
    }
}
