/*
 * Edits the name and template of one existing row in place. The row index is fixed when the screen
 * is constructed, from ConfigScreen.SelectedIndex. Confirm writes both fields back into
 * ConfigScreen's arrays at that index and opens a fresh ConfigScreen; leaving any other way
 * discards the edits. The row's visibility flag is not touched.
 */
package melsavex.extrashow;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ModifyFieldScreen extends class_437 {
    public class_342 nameField;
    public class_342 dataField;
    public class_4185 confirmButton;
    /**
     * Copied at construction, so SelectedIndex must already be set, as ConfigScreen's modify
     * button does.
     */
    final int index = ConfigScreen.SelectedIndex;

    public ModifyFieldScreen(class_2561 title) {
        super(title);
    }



    @Override
    protected void method_25426() {
        nameField = new class_342(field_22793, (this.field_22789 / 2) - 310, (this.field_22790 / 2) - 10, 200, 20, class_2561.method_43473());
        nameField.method_1852(ConfigScreen.buttonNames[index]);
        dataField = new class_342(field_22793, (this.field_22789 / 2) - 100, (this.field_22790 / 2) - 10, 200, 20, class_2561.method_43473());
        // Keeps the same 100-character limit as ConfigScreen's inputs, so a template that fits
        // there also fits here.
        dataField.method_1880(100);
        dataField.method_1852(ConfigScreen.inputText[index]);
        confirmButton = new class_4185.class_7840((class_2561.method_43470("Confirm")), (btn) -> {
            // Overwrites in place, so the array lengths and the other rows' indexes stay
            // unchanged.
            ConfigScreen.buttonNames[index] = nameField.method_1882();
            ConfigScreen.inputText[index] = dataField.method_1882();
            class_310.method_1551().method_1507(new ConfigScreen(class_2561.method_43473()));
        }).method_46434((this.field_22789 / 2) + 110, (this.field_22790 / 2) - 10, 200, 20).method_46431();

        this.method_37063(nameField);
        this.method_37063(dataField);
        this.method_37063(confirmButton);
    }
}
