// Stand-in for Minecraft's window (class_1041): its scaled size.
package net.minecraft;

public class class_1041 {
    final int width, height;

    class_1041(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_4502() {
        return height;
    }
}
