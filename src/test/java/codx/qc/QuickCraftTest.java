/*
 * Runs the stub game start end to end. A temp JSON file lists 2.0.0 for 1.21.8, so the start-up
 * check must log it. The button press in Game.main turns checks off, so a later checkNow must log
 * nothing and the label must read OFF. Closing the open screen must bring back the screen set
 * first.
 */
package codx.qc;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import codx.qc.client.screen.QuickCraftSettingsScreen;
import codx.qc.util.UpdateChecker;
import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class QuickCraftTest {
    @Test
    public void startFindsUpdateAndCommandTurnsChecksOff() throws Exception {
        Path json = Files.writeString(Files.createTempFile("update", ".json"), "{\"promos\":{\"1.21.8-latest\":\"2.0.0\"}}");
        System.setProperty("qc.updateUrl", json.toUri().toString());
        QuickCraftMod.checkForUpdates = true;
        var mc = Minecraft.getInstance();
        var before = mc.screen = new QuickCraftSettingsScreen(null);
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err, true));
        Game.main(null);
        String started = err.toString();
        // Drops the start-up output so that the empty assertion covers only checkNow.
        err.reset();
        UpdateChecker.checkNow(new MinecraftServer("1.21.8"));
        System.setErr(old);
        assertTrue(started.contains("QuickCraft 2.0.0 is available"));
        assertEquals("", err.toString());
        assertEquals("Check for updates: OFF", mc.screen.buttons.get(0).getMessage().getString());
        mc.screen.onClose();
        assertSame(before, mc.screen);
    }
}
