// Stand-in for Minecraft's screen (class_437): holds its widgets, draws them, sends clicks, keys and
// typed characters to them, and closes on Escape.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<Widget> widgets = new ArrayList<>();
    private Widget focused;

    protected class_437(class_2561 title) {
    }

    /** What the client does when it opens this screen: size it, drop the old widgets, build anew. */
    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        widgets.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends Widget> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void method_48265(Widget widget) {
        if (focused != null) focused.focused = false;
        focused = widget;
        widget.focused = true;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.drawn.addAll(widgets);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            field_22787.method_1507(null);
            return true;
        }
        return focused != null && focused.keyPressed(keyCode);
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }

    /** A click goes to the first active widget under the point, which takes the focus. */
    void click(double x, double y) {
        for (Widget widget : widgets) {
            if (widget.field_22763 && widget.contains(x, y)) {
                method_48265(widget);
                widget.onClick();
                return;
            }
        }
    }

    void charTyped(char c) {
        if (focused != null) focused.charTyped(c);
    }
}
