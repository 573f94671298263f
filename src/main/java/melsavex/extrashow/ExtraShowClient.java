/*
 * Loads the persisted ModConfig and then registers KeyInputHandler when the client initialises.
 */
package melsavex.extrashow;

import net.fabricmc.api.ClientModInitializer;

import melsavex.extrashow.event.KeyInputHandler;

public class ExtraShowClient implements ClientModInitializer {


    @Override
    public void onInitializeClient() {

        ModConfig.load();
        KeyInputHandler.register();

    }

}
