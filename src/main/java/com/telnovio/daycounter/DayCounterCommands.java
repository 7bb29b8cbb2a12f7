/*
 * Registers the client-side /daycounter command tree and turns each subcommand into a write to the
 * shared Config values. Each setter changes one or two values, calls CLIENT_SPEC.save() so the
 * change persists, then echoes the new value as green chat feedback. The bare command prints the
 * current settings and a usage line, and reset writes the same defaults that Config defines. Every
 * handler returns 1, Brigadier's success count.
 */
package com.telnovio.daycounter;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the Forge game bus and only on the client dist, where RegisterClientCommandsEvent
 * is posted.
 */
@Mod.EventBusSubscriber(modid = DayCounterMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class DayCounterCommands {

    @SubscribeEvent
    public static void onRegister(RegisterClientCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // One literal child per theme is built in a loop, so a new enum constant gets its own
        // subcommand with no change here, e.g. /daycounter color dark_green.
        LiteralArgumentBuilder<CommandSourceStack> colorNode = Commands.m_82127_("color");
        for (ColorTheme ct : ColorTheme.values()) {
            // ct is a fresh variable on each iteration, so each lambda captures its own theme.
            colorNode.then(Commands.m_82127_(ct.commandName())
                    .executes(ctx -> setColor(ctx, ct)));
        }

        // The root runs showStatus when given no arguments; the scale and offset argument bounds
        // repeat the Config ranges, so the parser rejects values that set would otherwise receive.
        dispatcher.register(Commands.m_82127_("daycounter")
                .executes(DayCounterCommands::showStatus)
                .then(Commands.m_82127_("show")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> setBool(ctx, "show", Config.SHOW_OVERLAY,
                                        BoolArgumentType.getBool(ctx, "value")))))
                .then(Commands.m_82127_("scale")
                        .then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(0.5, 6.0))
                                .executes(ctx -> setDouble(ctx, "scale", Config.SCALE,
                                        DoubleArgumentType.getDouble(ctx, "value")))))
                .then(Commands.m_82127_("offset")
                        .then(Commands.m_82129_("x", IntegerArgumentType.integer(0, 4096))
                                .then(Commands.m_82129_("y", IntegerArgumentType.integer(0, 4096))
                                        .executes(ctx -> setOffset(ctx,
                                                IntegerArgumentType.getInteger(ctx, "x"),
                                                IntegerArgumentType.getInteger(ctx, "y"))))))
                .then(Commands.m_82127_("header")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> setBool(ctx, "header", Config.SHOW_HEADER,
                                        BoolArgumentType.getBool(ctx, "value")))))
                .then(Commands.m_82127_("shadow")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> setBool(ctx, "shadow", Config.TEXT_SHADOW,
                                        BoolArgumentType.getBool(ctx, "value")))))
                .then(colorNode)
                .then(Commands.m_82127_("reset")
                        .executes(DayCounterCommands::reset)));
    }

    private static int setColor(CommandContext<CommandSourceStack> ctx, ColorTheme ct) {
        Config.COLOR.set(ct);
        Config.CLIENT_SPEC.save();
        feedback(ctx, "color = " + ct.commandName());
        return 1;
    }

    /**
     * Shared by show, header and shadow; name is only the label echoed in feedback, not the config
     * key.
     */
    private static int setBool(CommandContext<CommandSourceStack> ctx, String name,
            ForgeConfigSpec.BooleanValue value, boolean v) {
        value.set(v);
        Config.CLIENT_SPEC.save();
        feedback(ctx, name + " = " + v);
        return 1;
    }

    /**
     * Used only by scale; v already lies within 0.5 to 6.0 because of the argument type.
     */
    private static int setDouble(CommandContext<CommandSourceStack> ctx, String name,
            ForgeConfigSpec.DoubleValue value, double v) {
        value.set(v);
        Config.CLIENT_SPEC.save();
        feedback(ctx, name + " = " + v);
        return 1;
    }

    /**
     * Both offsets are set before a single save, so one write covers the pair.
     */
    private static int setOffset(CommandContext<CommandSourceStack> ctx, int x, int y) {
        Config.X_OFFSET.set(x);
        Config.Y_OFFSET.set(y);
        Config.CLIENT_SPEC.save();
        feedback(ctx, "offset = " + x + ", " + y);
        return 1;
    }

    /**
     * These defaults are hard-coded rather than read from the spec, so they must be kept in step
     * with the values passed to define in Config.
     */
    private static int reset(CommandContext<CommandSourceStack> ctx) {
        Config.SHOW_OVERLAY.set(true);
        Config.SCALE.set(1.5);
        Config.X_OFFSET.set(6);
        Config.Y_OFFSET.set(6);
        Config.SHOW_HEADER.set(true);
        Config.TEXT_SHADOW.set(false);
        Config.COLOR.set(ColorTheme.GREEN);
        Config.CLIENT_SPEC.save();
        feedback(ctx, "reset to defaults");
        return 1;
    }

    /**
     * Sends the current values and then a gray usage hint as two separate messages.
     */
    private static int showStatus(CommandContext<CommandSourceStack> ctx) {
        feedback(ctx, "show=" + Config.SHOW_OVERLAY.get()
                + ", scale=" + Config.SCALE.get()
                + ", offset=" + Config.X_OFFSET.get() + "," + Config.Y_OFFSET.get()
                + ", header=" + Config.SHOW_HEADER.get()
                + ", shadow=" + Config.TEXT_SHADOW.get()
                + ", color=" + Config.COLOR.get().commandName());
        ctx.getSource().m_288197_(() -> Component.m_237113_(
                "Usage: /daycounter <show|scale|offset|header|shadow|color|reset> ...")
                .m_130940_(ChatFormatting.GRAY), false);
        return 1;
    }

    /**
     * Every feedback message is prefixed with [DayCounter] and colored green; the text is built
     * inside a supplier handed to the command source.
     */
    private static void feedback(CommandContext<CommandSourceStack> ctx, String msg) {
        ctx.getSource().m_288197_(() -> Component.m_237113_("[DayCounter] " + msg)
                .m_130940_(ChatFormatting.GREEN), false);
    }
}
