// Minecraft stand-in; its nested types stand in for Brigadier's
package net.minecraft.commands;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public class Commands {
    public static Literal literal(String name) {
        return new Literal(name, null);
    }

    public interface Context {
        CommandSourceStack getSource();
    }

    public record Literal(String name, ToIntFunction<Context> command) {
        public Literal executes(ToIntFunction<Context> command) {
            return new Literal(name, command);
        }
    }

    public static class Dispatcher {
        private final Map<String, ToIntFunction<Context>> commands = new HashMap<>();

        public void register(Literal literal) {
            commands.put(literal.name(), literal.command());
        }

        public int execute(String command, CommandSourceStack source) {
            // An unknown name throws NullPointerException here; Brigadier throws
            // CommandSyntaxException instead.
            return commands.get(command).applyAsInt(() -> source);
        }
    }
}
