// Stand-in for Minecraft's client player (class_746): position and rotation.
package net.minecraft;

public class class_746 {
    class_243 pos = new class_243(0, 64, 0);
    float pitch, yaw;

    public class_243 method_19538() {
        return pos;
    }

    public float method_36455() {
        return pitch;
    }

    public float method_36454() {
        return yaw;
    }
}
