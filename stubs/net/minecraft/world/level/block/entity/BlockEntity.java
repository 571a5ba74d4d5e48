// Minecraft stand-in, compile only
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
