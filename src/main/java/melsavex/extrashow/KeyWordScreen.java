/*
 * Shows a fixed reference list of every placeholder that ExtraShow.editString replaces, each with
 * a short description, and a back button that opens a fresh ConfigScreen. Nothing here is read
 * from the config, so a placeholder added to editString needs a matching line drawn here by hand.
 * Lines are drawn after the background and widgets, so they appear on top.
 */
package melsavex.extrashow;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class KeyWordScreen extends class_437 {
    protected KeyWordScreen(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        // Returns through a new ConfigScreen, which restores its scroll from
        // ExtraShow.ConfigScreenScrollY.
        this.method_37063(new BButtonWidget(5, this.field_22790 - 25, 100, 20, class_2561.method_30163("back"), 0, (btn) -> {
            class_310.method_1551().method_1507(new ConfigScreen(class_2561.method_43473()));
        }));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int yellow = 0xFFFFFF00;
        this.method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);


        // Each text must match the literal key in editString, parentheses included, for a user
        // copying it into a template.
        context.method_51433(field_22793, "(fps): fps", 5, 5, yellow, true);

        context.method_51433(field_22793, "(player.pos.x): player x position", 5, 20, yellow, true);
        context.method_51433(field_22793, "(player.pos.y): player y position", 5, 35, yellow, true);
        context.method_51433(field_22793, "(player.pos.z): player z position", 5, 50, yellow, true);

        context.method_51433(field_22793, "(player.rotation.pitch): player pitch rotation", 5, 65, yellow, true);
        context.method_51433(field_22793, "(player.rotation.yaw): player yaw rotation", 5, 80, yellow, true);

        context.method_51433(field_22793, "(camera.pos.x): camera x position", 5, 95, yellow, true);
        context.method_51433(field_22793, "(camera.pos.y): camera y position", 5, 110, yellow, true);
        context.method_51433(field_22793, "(camera.pos.z): camera z position", 5, 125, yellow, true);

        context.method_51433(field_22793, "(camera.rotation.pitch): camera pitch rotation", 5, 140, yellow, true);
        context.method_51433(field_22793, "(camera.rotation.yaw): camera yaw rotation", 5, 155, yellow, true);

        context.method_51433(field_22793, "(player.pos.inChunk.x): player in chunk x position", 5, 170, yellow, true);
        context.method_51433(field_22793, "(player.pos.inChunk.y): player in chunk y position", 5, 185, yellow, true);
        context.method_51433(field_22793, "(player.pos.inChunk.z): player in chunk z position", 5, 200, yellow, true);

        context.method_51433(field_22793, "(player.pos.chunk.x): player chunk x position", 5, 215, yellow, true);
        context.method_51433(field_22793, "(player.pos.chunk.z): player chunk z position", 5, 245, yellow, true);

        // In editString this value is forced to 1 when method_1542 returns true.
        context.method_51433(field_22793, "(server.players.count): current server player count", 5, 260, yellow, true);

        context.method_51433(field_22793, "(render.entities.player.count): players in render distance", 5, 275, yellow, true);
        context.method_51433(field_22793, "(render.entities.total.count): entities in render distance", 5, 290, yellow, true);
    }
}
