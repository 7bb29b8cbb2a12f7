/*
 * JUnit tests drive the mod through DayCounterExample the way the client would. Before each test
 * the config file is deleted, a player and a world at day time 50000 are set, and the mod is
 * loaded again, so every test starts from defaults. run prefixes commands with daycounter and
 * collects every chat answer in order, while count renders a new frame and counts the recorded
 * draw calls that end with a given text. The tests check the default file, the HUD layout before
 * and after settings change, the states that draw nothing, and the bounds and persistence of the
 * commands.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;

class DayCounterTest {
    /**
     * The config stub derives this path from the mod id and the CLIENT type, and deleting it first
     * keeps one test's saved settings out of the next.
     */
    static final Path FILE = Path.of("config/daycounter-client.toml");
    static final String USAGE = "Usage: /daycounter <show|scale|offset|header|shadow|color|reset> ...";
    final Minecraft mc = Minecraft.m_91087_();
    /**
     * JUnit makes a new instance for each test, so this list only ever holds the answers of the
     * current test.
     */
    final List<String> chat = new ArrayList<>();

    @BeforeEach
    void load() throws Exception {
        Files.deleteIfExists(FILE);
        mc.f_91074_ = new LocalPlayer();
        mc.f_91073_ = new ClientLevel(50000);
        DayCounterExample.load();
    }

    /**
     * Each command gets its own source, but all of them add to the same chat list; a
     * CommandSyntaxException stops the commands after it.
     */
    void run(String... commands) throws CommandSyntaxException {
        for (String command : commands) {
            DayCounterExample.commands.getDispatcher().execute("daycounter " + command,
                    new CommandSourceStack(message -> chat.add(message.getString())));
        }
    }

    /**
     * Draws a fresh frame on every call, so the count always reflects the current settings; since
     * every string ends with "", count("") gives the total number of draw calls.
     */
    long count(String color) {
        return DayCounterExample.frame().stream().filter(line -> line.endsWith(color)).count();
    }

    @Test
    void loadingWritesTheConfigWithItsDefaults() throws Exception {
        // Only the load in @BeforeEach has run, so the file holds exactly what the config stub
        // wrote back from the defaults.
        String toml = Files.readString(FILE);
        for (String line : List.of("[hud]", "showOverlay = true", "scale = 1.5", "xOffset = 6", "yOffset = 6",
                "showHeader = true", "textShadow = false", "color = \"GREEN\"", "#Allowed: GREEN")) {
            assertTrue(toml.contains(line), line);
        }
    }

    @Test
    void hudDrawsTheDayPageAsConfigured() throws Exception {
        // The registration map keeps insertion order, and the mod registers a single overlay.
        assertEquals("[day_counter]", DayCounterExample.overlays.overlays.keySet().toString());
        // Expected positions are after the pose transform that the stub GuiGraphics applies, so
        // they change with both scale and offset.
        assertEquals(1, count("text \"Day 3\" 15.0,27.0 #FF1B5E20 shadow=false"));
        assertEquals(1, count("#FF4CAF50"));
        assertEquals(4, count("#FFFFFFFF"));

        run("offset 10 20", "scale 2", "color blue", "shadow true", "header false");
        assertEquals(1, count("text \"Day 3\" 22.0,26.0 #FF002171 shadow=true"));
        assertEquals(1, count("fill 8.0,18.0 96.0,52.0 #FF0D47A1"));
        assertEquals(0, count("#FF1E88E5") + count("#FFFFFFFF"));

        // Each of the three states below must draw nothing: f_92062_ set, no world, and show
        // turned off.
        mc.f_91066_.f_92062_ = true;
        assertEquals(0, count(""));
        mc.f_91066_.f_92062_ = false;
        mc.f_91073_ = null;
        assertEquals(0, count(""));
        mc.f_91073_ = new ClientLevel(0);
        run("show false");
        assertEquals(0, count(""));
    }

    @Test
    void commandsChangeAnswerAndSaveTheSettingsWithinTheirBounds() throws Exception {
        // Reloading after every command makes each later command see values read back from the
        // file; an empty command answers with the current settings and then the usage line, so the
        // status after the reloads proves the values were saved.
        for (String command : List.of("show false", "scale 2.5", "offset 10 20", "header false", "shadow true",
                "color turquoise", "", "reset", "")) {
            run(command);
            DayCounterExample.load();
        }
        // Values just past each bound are rejected without any chat answer, and the settings stay
        // as reset left them, as the final status line shows.
        for (String command : List.of("scale 6.1", "scale 0.4", "offset 4097 0", "offset 0 4097", "color black")) {
            assertThrows(CommandSyntaxException.class, () -> run(command), command);
        }
        run("");
        String defaults = "[DayCounter] show=true, scale=1.5, offset=6,6, header=true, shadow=false, color=green";
        assertEquals(List.of("[DayCounter] show = false", "[DayCounter] scale = 2.5", "[DayCounter] offset = 10, 20",
                "[DayCounter] header = false", "[DayCounter] shadow = true", "[DayCounter] color = turquoise",
                "[DayCounter] show=false, scale=2.5, offset=10,20, header=false, shadow=true, color=turquoise", USAGE,
                "[DayCounter] reset to defaults", defaults, USAGE, defaults, USAGE), chat);
    }
}
