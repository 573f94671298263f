/*
 * Keeps one lazily created ModConfig holding presets as nested string lists. It is stored as
 * pretty-printed JSON at ExtraShow/config.json under the loader's config directory. load parses
 * the file with Gson, or builds and writes a single default preset when the file is missing; save
 * writes the current instance back. Every leaf is a String, so checkbox states are stored as text.
 */
package melsavex.extrashow;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("ExtraShow")
            .resolve("config.json");
    public List<List<List<String>>> data = new ArrayList<>();  // [配置][0=名称数组,1=输入值,2=字段名,3=勾选状态]

    // 单例访问
    private static ModConfig INSTANCE;
    /**
     * Loads on first use. Every handled path in load assigns INSTANCE, so the result is non-null
     * unless load throws an unhandled exception.
     */
    public static ModConfig get() {
        if (INSTANCE == null) load();
        return INSTANCE;
    }

    // 加载配置
    public static void load() {
        try {
            if (!Files.exists(CONFIG_PATH)) {
                saveDefault();
                // saveDefault has already set INSTANCE and written the file, so there is nothing
                // left to read.
                return;
            }
            try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                Type type = new TypeToken<ModConfig>(){}.getType();
                INSTANCE = GSON.fromJson(reader, type);
            }
            // An empty file reads as null and is handled like a read failure.
            if (INSTANCE == null) INSTANCE = new ModConfig();
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            // On a read or parse failure the config starts empty and is not written back.
            INSTANCE = new ModConfig();
        }
    }

    public static void save() {
        try {
            // The ExtraShow subfolder may not exist yet on the first save. Failures are only
            // printed, so callers get no signal.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(INSTANCE, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void saveDefault() {
        INSTANCE = new ModConfig();
        List<List<String>> Innerdata = new ArrayList<>();

        String[] name = {"default"};
        String[] buttonNames = {"Fps", "Player position", "Player orientation", "Camera position", "Camera orientation", "Position in current chunk", "Current chunk position", "Server player count", "Player in render distance", "Entities in render distance"};
        String[] inputText = {"Fps: (fps)", "Player position: (player.pos.x), (player.pos.y), (player.pos.z)", "Player orientation: (player.rotation.pitch), (player.rotation.yaw)", "Camera position: (camera.pos.x), (camera.pos.y), (camera.pos.z)", "Camera orientation: (camera.rotation.pitch), (camera.rotation.yaw)", "Position in current chunk: (player.pos.inChunk.x), (player.pos.inChunk.y), (player.pos.inChunk.z)", "Current chunk position: (player.pos.chunk.x), (player.pos.chunk.z)", "Player count: (server.players.count)", "Players in render distance: (render.entities.player.count)", "Entities in render distance: (render.entities.total.count)"};
        // "1" per row mirrors ConfigScreen's all-true default, one entry for each of the ten rows.
        String[] CheckBoxesChecked = {"1", "1", "1", "1", "1", "1", "1", "1", "1", "1"};

        Innerdata.add(Arrays.asList(name));
        // Templates go at index 1 and labels at index 2, which is the reverse of the order in
        // which they are declared above.
        Innerdata.add(Arrays.asList(inputText));
        Innerdata.add(Arrays.asList(buttonNames));
        Innerdata.add(Arrays.asList(CheckBoxesChecked));

        INSTANCE.data.add(Innerdata);
        save();
    }
}
