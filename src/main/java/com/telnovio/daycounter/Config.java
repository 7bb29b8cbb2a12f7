/*
 * Builds the client config spec for the day counter HUD in a static initializer, with every
 * setting inside one "hud" section, and exposes each setting as a static handle. The overlay reads
 * these handles on each frame, the chat commands write and save them, and the mod constructor
 * registers CLIENT_SPEC as a client config.
 */
package com.telnovio.daycounter;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final ForgeConfigSpec.BooleanValue SHOW_OVERLAY;
    public static final ForgeConfigSpec.DoubleValue SCALE;
    public static final ForgeConfigSpec.IntValue X_OFFSET;
    public static final ForgeConfigSpec.IntValue Y_OFFSET;
    public static final ForgeConfigSpec.BooleanValue SHOW_HEADER;
    public static final ForgeConfigSpec.BooleanValue TEXT_SHADOW;
    public static final ForgeConfigSpec.EnumValue<ColorTheme> COLOR;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Every value defined between this push and the matching pop is placed in the hud section.
        builder.comment("Day Counter HUD settings").push("hud");

        SHOW_OVERLAY = builder
                .comment("Whether the day counter overlay is shown.")
                .define("showOverlay", true);

        // The 0.5 to 6.0 range matches the bounds of the scale command argument, so the command
        // parser rejects out-of-range input before set is reached.
        SCALE = builder
                .comment("Scale of the overlay. 1.0 = vanilla size, 2.0 = double size.")
                .defineInRange("scale", 1.5, 0.5, 6.0);

        X_OFFSET = builder
                .comment("Horizontal offset from the top-left corner (in pixels, before scale).")
                .defineInRange("xOffset", 6, 0, 4096);

        Y_OFFSET = builder
                .comment("Vertical offset from the top-left corner (in pixels, before scale).")
                .defineInRange("yOffset", 6, 0, 4096);

        SHOW_HEADER = builder
                .comment("Whether to show the green calendar header bar.")
                .define("showHeader", true);

        TEXT_SHADOW = builder
                .comment("Whether to draw a shadow behind the text.")
                .define("textShadow", false);

        // GREEN here is the same theme the reset command writes back, so the two must be changed
        // together.
        COLOR = builder
                .comment("Color theme for the overlay (header, border, text).",
                        "Allowed: GREEN, RED, YELLOW, BLUE, PURPLE, PINK, ORANGE, DARK_GREEN, TURQUOISE")
                .defineEnum("color", ColorTheme.GREEN);

        builder.pop();
        // Built only after pop closes the hud section, once every value handle above has been
        // defined on the builder.
        CLIENT_SPEC = builder.build();
    }
}
