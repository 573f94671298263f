/*
 * Tests of start-up and of the HUD with no screen open: the default preset written on a first
 * start, empty or broken configs, placeholders filled from the state that commands set, and the g
 * and r keys. HUD lines sit 10 px apart from y 2.
 */
package melsavex.extrashow;

import static melsavex.extrashow.ConfigScreenTest.assertHas;
import static melsavex.extrashow.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void firstStartWritesTheDefaultPresetAndTheSecondLeavesIt() throws Exception {
        Path dir = newGameDir();
        // quit comes before any other command, so only start-up runs.
        play(dir, "quit");
        List<List<List<String>>> presets = presets(dir);
        assertEquals(1, presets.size());
        List<List<String>> preset = presets.getFirst();
        assertEquals(List.of("default"), preset.get(0));
        assertEquals(List.of(ConfigScreen.inputText), preset.get(1));
        assertEquals(List.of(ConfigScreen.buttonNames), preset.get(2));
        assertEquals(List.of("1", "1", "1", "1", "1", "1", "1", "1", "1", "1"), preset.get(3));

        String written = Files.readString(config(dir));
        // With the time set to 0, any rewrite by the second start would show, even one with the
        // same content.
        Files.setLastModifiedTime(config(dir), FileTime.fromMillis(0));
        assertEquals(10, hud(play(dir, "fps 30").getLast()).size());
        assertEquals(written, Files.readString(config(dir)));
        assertEquals(0, Files.getLastModifiedTime(config(dir)).toMillis());
    }

    @Test
    void anEmptyOrBrokenConfigStartsWithNoPresetsAndIsKept() throws Exception {
        for (String content : List.of("", "{\"data\": [")) {
            Path dir = newGameDir();
            Files.createDirectories(config(dir).getParent());
            Files.writeString(config(dir), content);
            // The preset screen shows only its save button, at the first row's place, and the file
            // is left as it was.
            assertHas(play(dir, "key r", "click 10 460").getLast(), "button 40,40 410x20 Save new preset");
            assertEquals(content, Files.readString(config(dir)));
        }
    }

    @Test
    void hudShowsGameValues() throws Exception {
        // x 15.9 and z -0.5 floor to 15 and -1, giving in-chunk 15, 15 and chunk z -1; later, z
        // -33.5 floors to -34, which gives in-chunk 14 and chunk -3, and yaw 725 shows as 5.
        List<String> frames = play(newGameDir(), "player 15.9 70.6 -0.5 0 0", "player 12.3456 70 -33.5 10 725", "fps 144",
                "server 5", "entities 3 17");
        assertTrue(frames.getFirst().contains("hud 2,52 Position in current chunk: 15, 70, 15\nhud 2,62 Current chunk position: 0, -1\n"));
        assertTrue(frames.getFirst().contains("hud 2,72 Player count: 1\n"));
        // Values show at most two decimals (12.3456 gives 12.35), the camera sits 1.62 above the
        // feet (71.62), and server 5 replaces the singleplayer count of 1.
        assertEquals(List.of("hud 2,2 Fps: 144",
                "hud 2,12 Player position: 12.35, 70, -33.5",
                "hud 2,22 Player orientation: 10, 5",
                "hud 2,32 Camera position: 12.35, 71.62, -33.5",
                "hud 2,42 Camera orientation: 10, 5",
                "hud 2,52 Position in current chunk: 12, 70, 14",
                "hud 2,62 Current chunk position: 0, -3",
                "hud 2,72 Player count: 5",
                "hud 2,82 Players in render distance: 3",
                "hud 2,92 Entities in render distance: 17"), hud(frames.getLast()));
    }

    @Test
    void gHidesAndShowsTheHud() throws Exception {
        List<String> frames = play(newGameDir(), "key g", "key g");
        assertEquals(List.of(), hud(frames.get(0)));
        assertEquals(10, hud(frames.get(1)).size());
    }

    @Test
    void rOpensTheConfigScreenScrolledToTheTop() throws Exception {
        // Scroll -2 moves the first field up 10 px; after Escape and r it is back at y 40.
        List<String> frames = play(newGameDir(), 300, "key r", "scroll -2", "key escape", "key r");
        assertHas(frames.get(1), "field 200,30 200x20 Fps: (fps)");
        assertTrue(frames.get(2).startsWith("screen none\n"));
        String screen = frames.get(3);
        assertTrue(screen.startsWith("screen ConfigScreen\n"));
        assertHas(screen, "text 40,40 Fps", "field 200,40 200x20 Fps: (fps)", "checkbox 410,40 [x]",
                "button 430,40 100x20 delete field", "button 540,40 100x20 modify field",
                "text 40,65 Player position", "field 200,265 200x20 Entities in render distance: (render.entities.total.count)");
    }
}
