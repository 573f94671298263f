/*
 * Tests of the preset screen, which a click at 10 460 (10 280 at height 300) opens from the config
 * screen and also leaves. Preset rows hold a name field at x 40 and a load button at 250, from y
 * 40 and 25 px apart, with the save button under the last row. Checks read config.json through
 * Game.presets, where each preset is a name, templates, labels and row flags.
 */
package melsavex.extrashow;

import static melsavex.extrashow.ConfigScreenTest.assertHas;
import static melsavex.extrashow.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class PresetScreenTest {
    static final List<String> TEMPLATES = List.of(ConfigScreen.inputText);

    @Test
    void saveStoresTheCurrentFields() throws Exception {
        Path dir = newGameDir();
        List<String> frames = play(dir, "key r", "click 415 45", "click 10 460", "click 45 70");
        assertHas(frames.get(2), "field 40,40 200x20 default", "button 250,40 200x20 load preset",
                "button 40,65 410x20 Save new preset");
        assertHas(frames.getLast(), "field 40,65 200x20 default name", "button 250,65 200x20 load preset");
        // The new preset is written at once as the second entry; row 1, unticked before the save,
        // gives the first flag "0".
        assertEquals(List.of(List.of("default name"), TEMPLATES, List.of(ConfigScreen.buttonNames),
                List.of("0", "1", "1", "1", "1", "1", "1", "1", "1", "1")), presets(dir).get(1));
    }

    @Test
    void enterRenamesThePreset() throws Exception {
        Path dir = newGameDir();
        // No Enter follows the edit, so the file keeps "default name"; the second start shows that
        // name again, and Enter stores it with the "!".
        play(dir, "key r", "click 10 460", "click 45 70", "click 50 70", "key backspace", "type !");
        assertEquals(List.of("default name"), presets(dir).get(1).get(0));
        play(dir, "key r", "click 10 460", "click 50 70", "type !", "key enter");
        assertEquals(List.of("default name!"), presets(dir).get(1).get(0));
        assertEquals(List.of("default"), presets(dir).get(0).get(0));
    }

    @Test
    void loadMakesThePresetTheCurrentFields() throws Exception {
        // A preset is saved with row 1 unticked; row 1 is then ticked and row 2 deleted, and
        // loading the preset at 260 70 brings both back.
        List<String> frames = play(newGameDir(), "key r", "click 415 45", "click 10 460", "click 45 70", "click 10 460",
                "click 415 45", "click 435 70", "click 10 460", "click 260 70", "click 10 460");
        assertHas(frames.getLast(), "text 40,65 Player position", "checkbox 410,40 [ ]", "checkbox 410,65 [x]");
        assertEquals("hud 2,2 Player position: 0, 64, 0", hud(frames.getLast()).getFirst());
        assertEquals(9, hud(frames.getLast()).size());
    }

    @Test
    void presetsLastAcrossStarts() throws Exception {
        Path dir = newGameDir();
        // Two saves give "default name" rows at 65 and 90; only the first is renamed, and the next
        // start reads all three back.
        play(dir, "key r", "click 10 460", "click 45 70", "click 45 95", "click 50 70", "type  1", "key enter");
        assertHas(play(dir, "key r", "click 10 460").getLast(), "field 40,40 200x20 default",
                "field 40,65 200x20 default name 1", "field 40,90 200x20 default name", "button 40,115 410x20 Save new preset");
    }

    @Test
    void wheelScrollsThePresetRows() throws Exception {
        List<String> frames = play(newGameDir(), 300, "key r", "click 10 280", "click 45 70", "click 45 95", "click 45 120",
                "click 45 145", "click 45 170", "click 45 195", "click 45 220", "scroll -1", "scroll -100", "scroll 100", "click 10 280");
        assertHas(frames.get(8), "field 40,215 200x20 default name", "button 40,240 410x20 Save new preset");
        assertHas(frames.get(9), "field 40,35 200x20 default");
        // -100 stops after 40 px, taking the save button from 240 to 200, the same place the
        // config screen's create button reaches at this height.
        assertHas(frames.get(10), "field 40,0 200x20 default", "button 40,200 410x20 Save new preset");
        assertHas(frames.get(11), "field 40,40 200x20 default");
        assertTrue(frames.getLast().startsWith("screen ConfigScreen\n"));
    }

    @Test
    void savedPresetKeepsItsTemplateAfterAnEdit() throws Exception {
        Path dir = newGameDir();
        play(dir, "key r", "click 10 460", "click 45 70", "click 10 460", "click 210 45", "type  edited", "key enter",
                "click 10 460", "click 45 95");
        // Row 1 is edited after the first save, yet that preset keeps its templates; only the
        // later save holds the edit.
        assertEquals(TEMPLATES, presets(dir).get(1).get(1));
        assertEquals("Fps: (fps) edited", presets(dir).get(2).get(1).getFirst());
    }
}
