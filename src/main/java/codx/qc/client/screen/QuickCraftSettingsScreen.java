/*
 * A one-button settings screen. The button toggles the global update-check flag and relabels
 * itself from that flag. Closing the screen reopens the screen it was created with.
 */
package codx.qc.client.screen;

import codx.qc.QuickCraftMod;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class QuickCraftSettingsScreen extends Screen {
    private final Screen parent;

    public QuickCraftSettingsScreen(Screen parent) {
        super(Component.literal("QuickCraft"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        this.addRenderableWidget(Button.builder(updatesLabel(), button -> {
            QuickCraftMod.checkForUpdates = !QuickCraftMod.checkForUpdates;
            // This must run after the flip, because updatesLabel reads the flag: pressing while ON
            // flips the flag to false, so the new text ends in OFF.
            button.setMessage(updatesLabel());
        }).bounds(this.width / 2 - 100, this.height / 2 - 10, 200, 20).build());
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(this.parent);
    }

    private static Component updatesLabel() {
        return Component.literal("Check for updates: " + (QuickCraftMod.checkForUpdates ? "ON" : "OFF"));
    }
}
