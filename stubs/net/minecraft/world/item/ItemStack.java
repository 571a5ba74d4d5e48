// Minecraft stand-in, compile only
package net.minecraft.world.item;

public interface ItemStack {
    boolean isEmpty();

    ItemStack copy();

    void shrink(int count);
}
