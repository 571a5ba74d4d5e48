// Forge stand-in
package net.minecraftforge.client.event;

import net.minecraft.commands.Commands;
import net.minecraftforge.eventbus.api.bus.EventBus;

public record RegisterClientCommandsEvent(Commands.Dispatcher dispatcher) {
    public static final EventBus<RegisterClientCommandsEvent> BUS = new EventBus<>();

    public Commands.Dispatcher getDispatcher() {
        return dispatcher;
    }
}
