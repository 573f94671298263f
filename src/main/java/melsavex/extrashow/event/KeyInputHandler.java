/*
 * Registers two key bindings in the "key.category.extra_show" category, defaulting to R and G, and
 * a listener that checks them at the end of every client tick. The menu key resets
 * ExtraShow.ConfigScreenScrollY to 0 and opens ConfigScreen, and the toggle key flips
 * ConfigScreen.Activated. register assigns both fields before it calls registerKeyInputs, whose
 * callback reads them.
 */
package melsavex.extrashow.event;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

import melsavex.extrashow.ConfigScreen;
import melsavex.extrashow.ExtraShow;

public class KeyInputHandler {
    public static final String KEY_CATEGORY_EXTRASHOW = "key.category.extra_show";
    public static final String KEY_SHOW_MENU = "key.extra_show.show_menu";
    public static final String KEY_TOGGLE = "key.extra_show.toggle";

    public static class_304 ShowMenu;
    public static class_304 toggle;

    public static void registerKeyInputs() {
        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            if (ShowMenu.method_1436()) {
                ExtraShow.ConfigScreenScrollY = 0;
                class_310.method_1551().method_1507(new ConfigScreen(class_2561.method_43473()));
            }
            if (toggle.method_1436()) {
                // Each press flips the flag once, so two presses restore it.
                ConfigScreen.Activated = !ConfigScreen.Activated;
            }
        });
    }

    public static void register() {
        ShowMenu = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_SHOW_MENU,
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_R,
                KEY_CATEGORY_EXTRASHOW));

        toggle = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_TOGGLE,
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_G,
                KEY_CATEGORY_EXTRASHOW));
        // Called after both assignments, since the tick callback dereferences both fields.
        registerKeyInputs();
    }
}
