// Stand-in game: not Minecraft. It creates the client in a singleplayer world, loads the mods from
// fabric.mod.json as Fabric Loader does, then reads one command a line from standard input; after
// each it runs one client tick, draws one frame and prints what the frame drew.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import org.lwjgl.glfw.GLFW;

public final class StandInGame {
    private static final Map<String, Integer> KEYS = Map.of("r", GLFW.GLFW_KEY_R, "g", GLFW.GLFW_KEY_G, "enter", GLFW.GLFW_KEY_ENTER,
            "escape", GLFW.GLFW_KEY_ESCAPE, "backspace", GLFW.GLFW_KEY_BACKSPACE);

    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of("");
        int width = 854, height = 480;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--gameDir" -> gameDir = Path.of(args[i + 1]);
                case "--width" -> width = Integer.parseInt(args[i + 1]);
                case "--height" -> height = Integer.parseInt(args[i + 1]);
                default -> { }
            }
        }
        class_310 client = new class_310(width, height);
        FabricLoader.loadMods(gameDir);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                command(client, line.trim());
            } catch (RuntimeException e) {
                // A bad command prints one line and no frame, so that line joins the next frame's
                // text.
                System.out.println("bad command: " + line + " (" + e + ")");
                continue;
            }
            // One END_CLIENT_TICK per input line, not the game's steady twenty ticks a second.
            ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
            System.out.print(frame(client));
        }
    }

    private static void command(class_310 client, String line) {
        String[] words = line.split("\\s+");
        class_437 screen = client.screen;
        switch (words[0]) {
            case "key" -> {
                int code = KEYS.containsKey(words[1]) ? KEYS.get(words[1]) : Integer.parseInt(words[1]);
                // Keys reach the screen with scancode and modifiers both 0.
                if (screen != null) screen.method_25404(code, 0, 0);
                else client.keyBindings.stream().filter(binding -> binding.code == code).forEach(class_304::press);
            }
            case "click" -> {
                if (screen != null) screen.click(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
            }
            case "type" -> {
                if (screen != null) line.substring(5).chars().forEach(c -> screen.charTyped((char) c));
            }
            case "scroll" -> {
                // The wheel is reported at mouse position 0,0, not at the pointer.
                if (screen != null) screen.method_25401(0, 0, 0, Double.parseDouble(words[1]));
            }
            case "player" -> {
                client.field_1724.pos = new class_243(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                client.field_1724.pitch = Float.parseFloat(words[4]);
                client.field_1724.yaw = Float.parseFloat(words[5]);
            }
            case "fps" -> client.fps = Integer.parseInt(words[1]);
            case "server" -> {
                client.networkHandler = new class_634(Integer.parseInt(words[1]));
                client.singleplayer = false;
            }
            case "singleplayer" -> {
                client.networkHandler = new class_634(1);
                client.singleplayer = true;
            }
            case "entities" -> {
                client.field_1687.players.clear();
                client.field_1687.players.addAll(Collections.nCopies(Integer.parseInt(words[1]), client.field_1724));
                client.field_1687.entities.clear();
                client.field_1687.entities.addAll(Collections.nCopies(Integer.parseInt(words[2]), new Object()));
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    /** Draws the HUD, then the open screen, and returns one line a thing drawn, then a blank line. */
    private static String frame(class_310 client) {
        class_332 context = new class_332();
        // HUD callbacks get a tick delta of 0, and the screen is drawn with the mouse at 0,0.
        HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(context, 0));
        context.kind = "text";
        if (client.screen != null) client.screen.method_25394(context, 0, 0, 0);
        StringBuilder out = new StringBuilder("screen ");
        out.append(client.screen == null ? "none" : client.screen.getClass().getSimpleName()).append('\n');
        context.drawn.forEach(thing -> out.append(thing).append('\n'));
        return out.append('\n').toString();
    }
}
