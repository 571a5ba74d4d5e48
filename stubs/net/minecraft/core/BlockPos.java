// Minecraft stand-in, compile only
package net.minecraft.core;

public interface BlockPos {
    BlockPos offset(int x, int y, int z);
}
