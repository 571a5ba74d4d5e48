/*
 * Reads a JSON document from the URL in the qc.updateUrl system property and logs the promos entry
 * for the server's version if it differs from VERSION. It returns early when the switch is off or
 * the property is unset. Any failure, including a missing promos object, ends as a warning.
 */
package codx.qc.util;

import java.io.InputStreamReader;
import java.net.URL;

import codx.qc.QuickCraftMod;

import com.google.gson.JsonParser;

import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateChecker {
    private static final Logger LOGGER = LoggerFactory.getLogger("QuickCraft");

    public static void checkNow(MinecraftServer server) {
        String url = System.getProperty("qc.updateUrl");
        if (!QuickCraftMod.checkForUpdates || url == null) {
            return;
        }
        try (var reader = new InputStreamReader(new URL(url).openStream())) {
            var latest = new JsonParser().parse(reader).getAsJsonObject()
                    .getAsJsonObject("promos").get(server.getServerVersion() + "-latest");
            // This is null when the key is absent. Example: server 1.21.8 looks up 1.21.8-latest;
            // 2.0.0 differs from 1.0.0, so it is logged.
            if (latest != null && !latest.getAsString().equals(QuickCraftMod.VERSION)) {
                LOGGER.info("QuickCraft {} is available", latest.getAsString());
            }
        } catch (Exception e) {
            LOGGER.warn("Update check failed: {}", e.toString());
        }
    }
}
