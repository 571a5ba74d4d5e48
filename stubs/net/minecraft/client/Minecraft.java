// Minecraft stand-in
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        task.run();
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // The size is fixed at 320 by 240 here; the game passes the window's GUI-scaled size.
            screen.init(this, 320, 240);
        }
    }

    public interface Player {
        BlockPos blockPosition();
    }

    public interface Level {
        BlockEntity getBlockEntity(BlockPos pos);
    }
}
