/*
 * Holds the mod version and the shared update-check switch that the settings screen flips and
 * UpdateChecker reads.
 */
package codx.qc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuickCraftMod {
    public static final String VERSION = "1.0.0";
    private static final Logger LOGGER = LoggerFactory.getLogger("QuickCraft");

    public static boolean checkForUpdates = true;

    public static void commonInit() {
        LOGGER.info("QuickCraft {} initialized", VERSION);
    }
}
