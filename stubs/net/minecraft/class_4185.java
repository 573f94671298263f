// Stand-in for Minecraft's button widget (class_4185), its builder and its press action.
package net.minecraft;

public class class_4185 extends Widget {
    /** The default narration; the stand-in speaks nothing. */
    protected static final Object field_40754 = new Object();
    private final class_2561 message;
    private final class_4241 onPress;

    /**
     * The narration argument is dropped and never stored, unlike Minecraft's button, which keeps
     * it to produce its narration text.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, Object narration) {
        super(x, y, width, height);
        this.message = message;
        this.onPress = onPress;
    }

    @Override
    void onClick() {
        onPress.onPress(this);
    }

    @Override
    String describe() {
        return "button " + place() + message;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        public class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress, field_40754);
        }
    }
}
