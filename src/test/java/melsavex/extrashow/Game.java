package melsavex.extrashow;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

/**
 * Runs the stand-in game as the README starts it, in a JVM of its own on the test class path, with a
 * game dir under target/, types the given lines and returns the frames it printed.
 */
final class Game {
    static Path newGameDir() throws IOException {
        return Files.createTempDirectory(Files.createDirectories(Path.of("target", "games")), "game");
    }

    static Path config(Path gameDir) {
        return gameDir.resolve("config/ExtraShow/config.json");
    }

    /** The presets in the game dir's config.json: name, templates, labels, flags. */
    static List<List<List<String>>> presets(Path gameDir) throws IOException {
        JsonObject config = JsonParser.parseString(Files.readString(config(gameDir))).getAsJsonObject();
        return new Gson().fromJson(config.get("data"), new TypeToken<List<List<List<String>>>>() {}.getType());
    }

    static List<String> play(Path gameDir, int height, String... lines) throws IOException, InterruptedException {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.StandInGame",
                "--gameDir", gameDir.toString(), "--height", String.valueOf(height))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (game.waitFor() != 0) throw new IllegalStateException("the game failed:\n" + out);
        return List.of(out.split("\n\n"));
    }

    static List<String> play(Path gameDir, String... lines) throws IOException, InterruptedException {
        return play(gameDir, 480, lines);
    }

    /** The frame's HUD lines, in order. */
    static List<String> hud(String frame) {
        return frame.lines().filter(line -> line.startsWith("hud ")).toList();
    }
}
