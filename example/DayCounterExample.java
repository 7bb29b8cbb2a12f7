// Does the game client's part: loads the mod, runs chat commands, renders one HUD frame.
import java.util.List;
import java.util.Scanner;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.telnovio.daycounter.DayCounterCommands;
import com.telnovio.daycounter.DayCounterMod;
import com.telnovio.daycounter.client.DayCounterOverlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

/**
 * Plays the client's part in one process: it sets up the mod the way the loader would, feeds each
 * chat line to the mod's commands, then prints the draw calls of one HUD frame.
 */
public class DayCounterExample {
    /**
     * Kept by load so that frame can render every overlay the mod registered; it is null until
     * load runs.
     */
    static RegisterGuiOverlaysEvent overlays;
    /**
     * Holds the mod's command tree after load, and both main and the test execute chat lines
     * through its dispatcher.
     */
    static RegisterClientCommandsEvent commands;

    static void load() {
        // registerConfig builds the config file name from modId, so the id is copied from the
        // mod's annotation before the mod is constructed.
        ModLoadingContext.get().modId = DayCounterMod.class.getAnnotation(Mod.class).value();
        new DayCounterMod();
        // New events on each call drop the overlays and commands of any earlier load, which is
        // what lets the test reload the mod after every command.
        DayCounterOverlay.registerOverlays(overlays = new RegisterGuiOverlaysEvent());
        DayCounterCommands.onRegister(commands = new RegisterClientCommandsEvent());
    }

    /**
     * Each call draws on a new GuiGraphics, so the list holds one frame only, rendered at partial
     * tick 0 on an 854x480 screen.
     */
    static List<String> frame() {
        GuiGraphics graphics = new GuiGraphics();
        overlays.overlays.values().forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0, 854, 480));
        return graphics.drawn;
    }

    public static void main(String[] args) {
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
        // args[0] is the world's day time; the test's 50000 shows as Day 3.
        Minecraft.m_91087_().f_91073_ = new ClientLevel(Long.parseLong(args[0]));
        load();
        CommandSourceStack source = new CommandSourceStack(message -> System.out.println(message.getString()));
        for (Scanner chat = new Scanner(System.in); chat.hasNextLine(); ) {
            try {
                // A leading slash is stripped, so "/daycounter show false" and "daycounter show
                // false" both work; syntax errors are printed and reading goes on until input
                // ends.
                commands.getDispatcher().execute(chat.nextLine().replaceFirst("^/", ""), source);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
        // The frame is drawn once, after all input, with whatever settings the commands left.
        frame().forEach(System.out::println);
    }
}
