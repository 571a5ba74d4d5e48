// Minecraft stand-in, compile only
package net.minecraft.world.entity.player;

public interface StackedItemContents {
}
