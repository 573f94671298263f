/*
 * End-to-end tests of the config screen, each run through Game.play. Every valid input line yields
 * one printed frame, so frame i is the one drawn after line i. Checks match widget lines such as
 * "field 200,40 200x20 Fps: (fps)" and "hud x,y text" lines with the placeholders filled in. On
 * the default 480 px screen the rows start at y 40 and sit 25 px apart. Each row has its label at
 * x 40, template field at 200, checkbox at 410, delete button at 430 and modify button at 540.
 */
package melsavex.extrashow;

import static melsavex.extrashow.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigScreenTest {
    /**
     * Row 2's default template; for the starting player the HUD fills it as "Player position: 0,
     * 64, 0".
     */
    static final String POSITION = "Player position: (player.pos.x), (player.pos.y), (player.pos.z)";

    static void assertHas(String frame, String... lines) {
        // The newlines around the expected text make it match whole lines only, so neither end
        // line of a frame can match: the first has no newline before it, and play's split on the
        // blank line drops the newline after the last.
        for (String line : lines) assertTrue(frame.contains("\n" + line + "\n"), line + " in\n" + frame);
    }

    @Test
    void enterStoresTheEditedTemplate() throws Exception {
        // type keeps everything after its 5-character prefix, so "type  now" appends " now"; Enter
        // stores row 1, while xyz goes into row 2 with no Enter before the scroll in frame 6.
        List<String> frames = play(newGameDir(), "key r", "click 210 45", "type  now", "key enter",
                "click 210 70", "type xyz", "scroll 1", "key escape");
        // Once the wheel has been used, the xyz typed without Enter does not show.
        assertHas(frames.get(6), "field 200,65 200x20 " + POSITION);
        assertEquals("hud 2,2 Fps: 60 now", hud(frames.getLast()).getFirst());
    }

    @Test
    void rowCheckboxHidesItsLine() throws Exception {
        List<String> frames = play(newGameDir(), "key r", "click 415 45", "key escape", "key r", "click 415 45", "key escape");
        assertHas(frames.get(3), "checkbox 410,40 [ ]");
        // Frame 2 is the HUD after Escape: with Fps hidden, the other nine lines close up from y
        // 2.
        assertEquals("hud 2,2 Player position: 0, 64, 0", hud(frames.get(2)).getFirst());
        assertEquals(9, hud(frames.get(2)).size());
        assertEquals("hud 2,2 Fps: 60", hud(frames.getLast()).getFirst());
    }

    @Test
    void masterCheckboxTurnsTheHudOffAndLocksTheRows() throws Exception {
        List<String> frames = play(newGameDir(), "key r", "click 315 15", "click 415 45", "key escape",
                "key r", "click 315 15", "key escape");
        // With the master box off, row 1's box is inactive, so the click at 415 45 leaves it
        // ticked.
        assertHas(frames.get(2), "checkbox 410,40 [x] (inactive)", "checkbox 310,10 [ ] (focused)");
        assertEquals(List.of(), hud(frames.get(3)));
        assertHas(frames.get(5), "checkbox 410,40 [x]", "checkbox 310,10 [x] (focused)");
        assertEquals(10, hud(frames.getLast()).size());
    }

    @Test
    void wheelScrollsTheRowsWithinTheContent() throws Exception {
        List<String> frames = play(newGameDir(), 300, "key r", "scroll -1", "scroll -100", "click 750 280",
                "click 10 280", "scroll 100");
        assertHas(frames.get(1), "field 200,35 200x20 Fps: (fps)");
        // One notch moves the content 5 px (40 to 35); -100 stops 90 px up, with the field at -50,
        // and the master box at the top scrolls too, from 10 to -80.
        assertHas(frames.get(2), "field 200,-50 200x20 Fps: (fps)", "checkbox 310,-80 [x] (focused)");
        assertTrue(frames.get(3).startsWith("screen KeyWordScreen\n"));
        assertHas(frames.get(4), "field 200,-50 200x20 Fps: (fps)");
        assertHas(frames.get(5), "field 200,40 200x20 Fps: (fps)");
    }

    @Test
    void createdFieldComesLast() throws Exception {
        List<String> frames = play(newGameDir(), "key r", "click 45 295", "type Speed", "click 380 235",
                "type " + POSITION, "click 590 235");
        assertHas(frames.get(1), "field 267,230 100x20  (focused)");
        // The new row follows the ten defaults at 40 + 10 × 25 = 290, which moves the create
        // button to 315.
        assertHas(frames.getLast(), "text 40,290 Speed", "field 200,290 200x20 " + POSITION, "checkbox 410,290 [x]",
                "button 40,315 150x20 create new field");
        assertEquals("hud 2,102 Player position: 0, 64, 0", hud(frames.getLast()).getLast());
    }

    @Test
    void modifyReplacesOneRow() throws Exception {
        // 545 70 hits row 2's modify button at 540,65; 120 235 and 330 235 pick the form's name
        // and template fields, and 540 235 confirms.
        List<String> frames = play(newGameDir(), "key r", "click 545 70", "click 120 235", "type  2",
                "click 330 235", "key backspace", "type !", "click 540 235");
        assertHas(frames.get(1), "field 117,230 200x20 Player position", "field 327,230 200x20 " + POSITION);
        String edited = POSITION.substring(0, POSITION.length() - 1) + "!";
        assertHas(frames.getLast(), "text 40,40 Fps", "text 40,65 Player position 2", "field 200,65 200x20 " + edited,
                "text 40,90 Player orientation", "field 200,90 200x20 Player orientation: (player.rotation.pitch), (player.rotation.yaw)");
        // The unclosed "(player.pos.z!" is printed as written, while the two complete placeholders
        // are filled.
        assertEquals("hud 2,12 Player position: 0, 64, (player.pos.z!", hud(frames.getLast()).get(1));
    }

    @Test
    void modifyKeepsALongTemplate() throws Exception {
        String chunk = "Position in current chunk: (player.pos.inChunk.x), (player.pos.inChunk.y), (player.pos.inChunk.z)";
        // Row 6's template is longer than the stub field's 32-character default limit, yet opening
        // and confirming the modify form keeps it whole.
        assertHas(play(newGameDir(), "key r", "click 545 170", "click 540 235").getLast(), "field 200,165 200x20 " + chunk);
    }

    @Test
    void deleteRemovesOneRowAndCanEmptyTheScreen() throws Exception {
        List<String> lines = new ArrayList<>(List.of("key r", "click 435 70"));
        // Row 2 is deleted first, then row 1 nine times, since each delete lifts the next row to y
        // 40.
        lines.addAll(Collections.nCopies(9, "click 435 45"));
        lines.addAll(List.of("key escape", "key r", "click 45 45", "type A", "click 380 235", "type (fps)", "click 590 235"));
        List<String> frames = play(newGameDir(), lines.toArray(String[]::new));
        assertHas(frames.get(1), "text 40,40 Fps", "text 40,65 Player orientation", "button 40,265 150x20 create new field");
        assertEquals("hud 2,12 Player orientation: 0, 0", hud(frames.get(1)).get(1));
        assertEquals(9, hud(frames.get(1)).size());
        assertHas(frames.get(10), "button 40,40 150x20 create new field");
        assertFalse(frames.get(10).contains("field 200,"));
        assertEquals(List.of(), hud(frames.get(11)));
        assertHas(frames.getLast(), "text 40,40 A", "field 200,40 200x20 (fps)");
        assertEquals(List.of("hud 2,2 60"), hud(frames.getLast()));
    }

    @Test
    void helpListsEveryPlaceholder() throws Exception {
        List<String> frames = play(newGameDir(), "key r", "click 750 460", "click 10 460");
        for (String placeholder : List.of("fps", "player.pos.x", "player.pos.y", "player.pos.z",
                "player.rotation.pitch", "player.rotation.yaw", "camera.pos.x", "camera.pos.y", "camera.pos.z",
                "camera.rotation.pitch", "camera.rotation.yaw", "player.pos.inChunk.x", "player.pos.inChunk.y",
                "player.pos.inChunk.z", "player.pos.chunk.x", "player.pos.chunk.z", "server.players.count",
                "render.entities.player.count", "render.entities.total.count")) {
            // Each placeholder must start a line at x 5 as "(name): "; its dots are escaped for
            // the regex, and (?s) lets .* cross lines.
            assertTrue(frames.get(1).matches("(?s).*\ntext 5,\\d+ \\(" + placeholder.replace(".", "\\.") + "\\): .*"), placeholder);
        }
        assertTrue(frames.getLast().startsWith("screen ConfigScreen\n"));
    }
}
