// Minecraft stand-in, compile only
package net.minecraft.world.item.crafting.display;

public interface RecipeDisplayId {
}
