/*
 * Forge entry point: runs the shared initialisation, passes the started server to
 * UpdateChecker.checkNow once the server has started, and adds client-only setup on a physical
 * client.
 */
package codx.qc.forge;

import codx.qc.QuickCraftMod;
import codx.qc.forge.client.QuickCraftForgeClient;
import codx.qc.util.UpdateChecker;

import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("qc")
public class QuickCraftForge {
    public QuickCraftForge() {
        QuickCraftMod.commonInit();

        ServerStartedEvent.BUS.addListener(event -> UpdateChecker.checkNow(event.getServer()));

        // The client setup is only reached on a client distribution.
        if (FMLEnvironment.dist.isClient()) {
            QuickCraftForgeClient.init();
        }
    }
}
