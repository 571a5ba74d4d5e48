// Forge and game stand-in: the start
package host;

import codx.qc.forge.QuickCraftForge;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.event.server.ServerStartedEvent;

public class Game {
    public static void main(String[] args) {
        new QuickCraftForge();
        var dispatcher = new Commands.Dispatcher();
        RegisterClientCommandsEvent.BUS.post(new RegisterClientCommandsEvent(dispatcher));
        ServerStartedEvent.BUS.post(new ServerStartedEvent(new MinecraftServer("1.21.8")));
        dispatcher.execute("quickcraft", new CommandSourceStack());
        Button button = Minecraft.getInstance().screen.buttons.get(0);
        System.out.println(button.getMessage().getString());
        button.onPress();
        System.out.println(button.getMessage().getString());
    }
}
