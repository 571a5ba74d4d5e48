// Minecraft stand-in, compile only
package net.minecraft.world.item.crafting.display;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.crafting.Ingredient;

public interface RecipeDisplayEntry {
    RecipeDisplayId id();

    Optional<List<Ingredient>> craftingRequirements();
}
