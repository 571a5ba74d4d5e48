// Forge stand-in
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
    /**
     * Mutable here; Forge's field is final.
     */
    public static Dist dist = new Dist(true);

    public record Dist(boolean isClient) {
    }
}
