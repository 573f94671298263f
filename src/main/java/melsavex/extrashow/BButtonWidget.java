/*
 * A button that also carries an integer id. ConfigScreen reads that id back in its delete and
 * modify handlers to know which row was pressed.
 */
package melsavex.extrashow;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class BButtonWidget extends class_4185 {

    /**
     * Set once in the constructor. ConfigScreen passes the row index here; the presets, keywords
     * and back buttons pass 0.
     */
    private final int id;

    public BButtonWidget(int x, int y, int width, int height, class_2561 message, int id, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, field_40754);
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
