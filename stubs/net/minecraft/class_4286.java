// Stand-in for Minecraft's checkbox widget (class_4286): a 20 px box that a click toggles.
package net.minecraft;

public class class_4286 extends Widget {
    private boolean checked;

    private class_4286(int x, int y, boolean checked) {
        super(x, y, 20, 20);
        this.checked = checked;
    }

    /**
     * The message and text renderer are ignored, unlike Minecraft's checkbox builder, which keeps
     * the label to draw and narrate it.
     */
    public static Builder method_54787(class_2561 message, class_327 textRenderer) {
        return new Builder();
    }

    public boolean method_20372() {
        return checked;
    }

    @Override
    void onClick() {
        checked = !checked;
    }

    @Override
    String describe() {
        return "checkbox " + x + "," + y + (checked ? " [x]" : " [ ]");
    }

    public static class Builder {
        private int x, y;
        private boolean checked;

        public Builder method_54789(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder method_54794(boolean checked) {
            this.checked = checked;
            return this;
        }

        public class_4286 method_54788() {
            return new class_4286(x, y, checked);
        }
    }
}
