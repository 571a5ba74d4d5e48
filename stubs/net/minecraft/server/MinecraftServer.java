// Minecraft stand-in
package net.minecraft.server;

public record MinecraftServer(String version) {
    public String getServerVersion() {
        // Returns the constructor argument; the game reports its own version.
        return version;
    }
}
