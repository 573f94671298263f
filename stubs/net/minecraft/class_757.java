// Stand-in for Minecraft's game renderer (class_757): its camera and its client.
package net.minecraft;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera;

    class_757(class_310 client) {
        this.client = client;
        this.camera = new class_4184(client.field_1724);
    }

    public class_4184 method_19418() {
        return camera;
    }

    public class_310 method_35772() {
        return client;
    }
}
