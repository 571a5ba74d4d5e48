/*
 * Registers a client-side "quickcraft" command that opens the settings screen. init must run
 * before the client command registration event fires, or the listener is never attached and the
 * command does not exist.
 */
package codx.qc.forge.client;

import codx.qc.client.screen.QuickCraftSettingsScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuickCraftForgeClient {
    private static final Logger LOGGER = LoggerFactory.getLogger("QuickCraft");

    public static void init() {
        LOGGER.info("QuickCraft Forge client initialized");
        RegisterClientCommandsEvent.BUS.addListener(QuickCraftForgeClient::onRegisterClientCommands);
    }

    private static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal("quickcraft")
                        .executes(context -> openSettings(context.getSource()))
        );
    }

    /**
     * The command source is ignored. The method returns 1, the command's success count, right
     * after queuing the screen change, before the screen has opened.
     */
    private static int openSettings(CommandSourceStack ignoredSource) {
        LOGGER.info("Opening QuickCraft settings screen");
        var mc = Minecraft.getInstance();
        // Open the screen on the client thread
        mc.execute(() -> {
            // Whatever screen is open when the queued task runs is passed in as the parent.
            mc.setScreen(new QuickCraftSettingsScreen(mc.screen));
            LOGGER.info("Settings screen opened");
        });
        return 1;
    }
}
