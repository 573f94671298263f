/*
 * Collects a name and a template and appends them as a new row to ConfigScreen's three parallel
 * arrays, with the new row visible. The create button's handler copies the old arrays into arrays
 * one longer, writes the two field texts into the last slot, and then opens a fresh ConfigScreen
 * so its widgets are rebuilt for the new row count. Leaving the screen any other way adds nothing.
 */
package melsavex.extrashow;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class CreateNewFieldScreen extends class_437 {


    class_342 nameField;
    class_342 dataField;
    class_4185 createButton;

    protected CreateNewFieldScreen(class_2561 title) {
        super(title);
    }

    @Override
    protected void method_25426() {
        class_310.method_1551().field_1773.method_35772().method_22683().method_4502();


        nameField = new class_342(field_22793, (this.field_22789 / 2) - 160, (this.field_22790 / 2) - 10, 100, 20, class_2561.method_30163("hello"));
        dataField = new class_342(field_22793, (this.field_22789 / 2) - 50, (this.field_22790 / 2) - 10, 100, 20, class_2561.method_30163("hello"));
        // Same 100-character limit that ConfigScreen sets on its inputs. The name field keeps its
        // default limit.
        dataField.method_1880(100);

        createButton = new class_4185.class_7840(class_2561.method_43470("create field"), (btn) -> {
            String[] oldButtonNames = ConfigScreen.buttonNames;
            String[] oldInputText = ConfigScreen.inputText;
            boolean[] oldCheckBoxesChecked = ConfigScreen.CheckBoxesChecked;

            // Each array grows by one. With 10 rows the new entry lands at index 10, after the
            // copy loop leaves i at 10.
            ConfigScreen.buttonNames = new String[oldButtonNames.length + 1];
            ConfigScreen.inputText = new String[oldInputText.length + 1];
            ConfigScreen.CheckBoxesChecked = new boolean[oldCheckBoxesChecked.length + 1];

            int i = 0;

            for (String buttonName : oldButtonNames) {
                ConfigScreen.buttonNames[i] = buttonName;
                i++;
            }

            // The text is read when the button is pressed, so Enter is not needed here, unlike on
            // ConfigScreen.
            ConfigScreen.buttonNames[i] = nameField.method_1882();
            i = 0;

            for (String inputText : oldInputText) {
                ConfigScreen.inputText[i] = inputText;
                i++;
            }

            ConfigScreen.inputText[i] = dataField.method_1882();

            i = 0;

            for (boolean CheckBoxChecked : oldCheckBoxesChecked) {
                ConfigScreen.CheckBoxesChecked[i] = CheckBoxChecked;
                i++;
            }

            // New rows start checked, so they appear on the HUD at once while Activated is true.
            ConfigScreen.CheckBoxesChecked[i] = true;

            class_310.method_1551().method_1507(new ConfigScreen(class_2561.method_43473()));
        }).method_46434((this.field_22789 / 2) + 160, (this.field_22790 / 2) - 10, 100, 20).method_46431();

        this.method_37063(nameField);
        this.method_37063(dataField);
        this.method_37063(createButton);
        this.method_48265(nameField);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {

        this.method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
