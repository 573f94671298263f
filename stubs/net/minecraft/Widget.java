// Stand-in: the part that the game's buttons, checkboxes and text fields share (position, size,
// active, focus), so that the stand-in screen can click, focus and print them.
package net.minecraft;

public abstract class Widget {
    final int x, y, width, height;
    public boolean field_22763 = true;
    boolean focused;

    Widget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean method_25370() {
        return focused;
    }

    boolean contains(double px, double py) {
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    void onClick() {
    }

    boolean keyPressed(int keyCode) {
        return false;
    }

    void charTyped(char c) {
    }

    abstract String describe();

    String place() {
        return x + "," + y + " " + width + "x" + height + " ";
    }

    @Override
    public String toString() {
        return describe() + (field_22763 ? "" : " (inactive)") + (focused ? " (focused)" : "");
    }
}
