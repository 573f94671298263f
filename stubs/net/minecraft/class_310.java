// Stand-in for Minecraft's client (class_310): the game state the mod reads, its key bindings and
// the open screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static class_310 instance;
    public final class_327 field_1772 = new class_327();
    public final class_746 field_1724 = new class_746();
    public final class_757 field_1773 = new class_757(this);
    public final class_638 field_1687 = new class_638();
    public final List<class_304> keyBindings = new ArrayList<>();
    final class_1041 window;
    class_634 networkHandler = new class_634(1);
    boolean singleplayer = true;
    int fps = 60;
    class_437 screen;

    class_310(int width, int height) {
        instance = this;
        window = new class_1041(width, height);
        field_1687.players.add(field_1724);
        field_1687.entities.add(field_1724);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public int method_47599() {
        return fps;
    }

    public boolean method_1542() {
        return singleplayer;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Only stores and initializes the new screen; Minecraft's setScreen also calls removed on the
     * screen it replaces.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.width, window.height);
    }
}
