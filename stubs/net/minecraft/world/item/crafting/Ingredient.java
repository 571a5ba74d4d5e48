// Minecraft stand-in, compile only
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface Ingredient {
    boolean isEmpty();

    boolean test(ItemStack stack);
}
