// Stand-in for Minecraft's text field widget (class_342): holds at most 32 characters until
// method_1880 sets another limit; typing appends, Backspace deletes the last character.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_342 extends Widget {
    private String text = "";
    private int maxLength = 32;
    private boolean editable = true;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height);
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        method_1852(text);
    }

    public void method_1888(boolean editable) {
        this.editable = editable;
    }

    @Override
    boolean keyPressed(int keyCode) {
        if (keyCode != GLFW.GLFW_KEY_BACKSPACE || !editable || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        return true;
    }

    @Override
    void charTyped(char c) {
        // No focus check, where Minecraft's field takes characters only while focused; appends at
        // the end, where the game inserts at the cursor.
        if (editable && text.length() < maxLength) text += c;
    }

    @Override
    String describe() {
        return "field " + place() + text;
    }
}
