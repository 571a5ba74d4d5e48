/*
 * Extends recipe book collections so that selected recipes also count as craftable when their
 * ingredients can be found in containers within 8 blocks of the player. All three hooks run at
 * RETURN and only ever turn a vanilla "not craftable" into "craftable", never the reverse.
 * selectRecipes adds ids to the shared craftable set, while isCraftable and hasCraftable override
 * false results. Each check rebuilds the item pool by scanning the area again, so a decision
 * always reflects the containers as they are at that moment.
 */
package codx.qc.mixin.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.recipebook.RecipeCollection;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.StackedItemContents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.RecipeDisplayId;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RecipeCollection.class)
public abstract class RecipeCollectionMixin {
    /**
     * Shadows of the collection's own fields; craftable is changed directly by the selectRecipes
     * hook.
     */
    @Shadow @Final private List<RecipeDisplayEntry> entries;
    @Shadow @Final private Set<RecipeDisplayId> craftable;
    @Shadow @Final private Set<RecipeDisplayId> selected;

    /**
     * Runs after vanilla has filled craftable. Only ids that are selected but not yet craftable
     * are rechecked, so vanilla results are kept and only extended.
     */
    @Inject(method = "selectRecipes", at = @At("RETURN"))
    private void qc$promoteNearbyCraftables(StackedItemContents stacked, Predicate<RecipeDisplay> predicate, CallbackInfo ci) {
        for (RecipeDisplayEntry entry : this.entries) {
            RecipeDisplayId id = entry.id();
            if (!this.selected.contains(id) || this.craftable.contains(id)) {
                continue;
            }
            if (qc$canCraftFromNearby(entry)) {
                this.craftable.add(id);
            }
        }
    }

    /**
     * This hook does not check selected, so any known id can be promoted. An id with no matching
     * entry stays false.
     */
    @Inject(method = "isCraftable", at = @At("RETURN"), cancellable = true)
    private void qc$isCraftableFromNearby(RecipeDisplayId id, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValue()) {
            return;
        }
        RecipeDisplayEntry entry = qc$getEntry(id);
        if (entry != null && qc$canCraftFromNearby(entry)) {
            cir.setReturnValue(true);
        }
    }

    /**
     * Only selected entries are considered, and the scan stops at the first one that nearby
     * containers can supply.
     */
    @Inject(method = "hasCraftable", at = @At("RETURN"), cancellable = true)
    private void qc$hasCraftableFromNearby(CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValue()) {
            return;
        }
        for (RecipeDisplayEntry entry : this.entries) {
            if (!this.selected.contains(entry.id())) {
                continue;
            }
            if (qc$canCraftFromNearby(entry)) {
                cir.setReturnValue(true);
                return;
            }
        }
    }

    /**
     * Linear search through entries; returns null when no entry has this id.
     */
    private RecipeDisplayEntry qc$getEntry(RecipeDisplayId id) {
        for (RecipeDisplayEntry entry : this.entries) {
            if (entry.id().equals(id)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Greedy matching: each non-empty ingredient takes one item from the first pool stack it
     * accepts. For example, two plank ingredients against a pool holding a single plank fail,
     * because the first match shrinks that stack to 0 and the second finds only an empty stack.
     */
    private boolean qc$canCraftFromNearby(RecipeDisplayEntry entry) {
        // With no requirement list, the recipe never counts as craftable from nearby items.
        if (entry == null || entry.craftingRequirements().isEmpty()) {
            return false;
        }
        List<Ingredient> requirements = entry.craftingRequirements().get();
        if (requirements.isEmpty()) {
            return false;
        }

        // The pool is rebuilt on every call, so each check scans the whole area again.
        List<ItemStack> pool = qc$collectNearbyItems();
        if (pool.isEmpty()) {
            return false;
        }

        // Each ingredient consumes one item from the pooled copies
        for (Ingredient ingredient : requirements) {
            if (ingredient == null || ingredient.isEmpty()) {
                continue;
            }
            boolean matched = false;
            for (ItemStack stack : pool) {
                if (stack.isEmpty()) {
                    continue;
                }
                if (ingredient.test(stack)) {
                    // Shrinking keeps one item from satisfying two ingredients. The pool holds
                    // copies, so the containers themselves are untouched.
                    stack.shrink(1);
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                return false;
            }
        }
        return true;
    }

    // Copies of all non-empty stacks in containers around the player
    private static List<ItemStack> qc$collectNearbyItems() {
        Minecraft minecraft = Minecraft.getInstance();
        // Without a player or level there is nothing to scan, so the empty pool makes every nearby
        // check fail.
        if (minecraft.player == null || minecraft.level == null) {
            return List.of();
        }

        BlockPos center = minecraft.player.blockPosition();
        List<ItemStack> pool = new ArrayList<>();
        // A radius of 8 covers a 17×17×17 cube around the player's block, which is 4913 positions
        // per call.
        int radius = 8;

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos pos = center.offset(dx, dy, dz);
                    BlockEntity blockEntity = minecraft.level.getBlockEntity(pos);
                    // Positions with no block entity, or one that is not a Container, are skipped,
                    // since instanceof is false for null.
                    if (!(blockEntity instanceof Container container)) {
                        continue;
                    }
                    for (int slot = 0; slot < container.getContainerSize(); slot++) {
                        ItemStack stack = container.getItem(slot);
                        if (!stack.isEmpty()) {
                            pool.add(stack.copy());
                        }
                    }
                }
            }
        }

        return pool;
    }
}
