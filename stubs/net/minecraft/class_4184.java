// Stand-in for Minecraft's camera (class_4184): first person, at the player's eyes (1.62 above its
// feet) with the player's rotation.
package net.minecraft;

public class class_4184 {
    private final class_746 player;

    class_4184(class_746 player) {
        this.player = player;
    }

    public class_243 method_19326() {
        class_243 pos = player.method_19538();
        return new class_243(pos.field_1352, pos.field_1351 + 1.62, pos.field_1350);
    }

    public float method_19329() {
        return player.method_36455();
    }

    public float method_19330() {
        return player.method_36454();
    }
}
