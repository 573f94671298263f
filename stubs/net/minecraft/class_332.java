// Stand-in for Minecraft's draw context (class_332): records what a frame draws, to be printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** Lines of text and the widgets themselves, which are printed with their state at the frame's end. */
    final List<Object> drawn = new ArrayList<>();
    String kind = "hud";

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add(kind + " " + x + "," + y + " " + text);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(textRenderer, text.toString(), x, y, color, shadow);
    }
}
