// Minecraft stand-in, compile only
package net.minecraft.client.gui.screens.recipebook;

public class RecipeCollection {
}
