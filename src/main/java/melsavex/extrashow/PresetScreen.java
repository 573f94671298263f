/*
 * Lists the saved presets from ModConfig, one row per preset with an editable name field and a
 * "load preset" button, plus buttons to save the current ConfigScreen state as a new preset and to
 * go back. Each preset is a list of four string lists: the name, the input texts, the button names
 * and the checkbox flags as "1"/"0". Loading copies those lists into ConfigScreen's static arrays,
 * while saving builds the same layout from them, appends it to ModConfig.data, saves and reopens
 * this screen. The scroll offset is kept in ExtraShow.PresetScreenScrollY so that each reopened
 * instance lays out its rows at the same offset, and name edits are stored only when Enter is
 * pressed.
 */
package melsavex.extrashow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

public class PresetScreen extends class_437 {
    ModConfig config = ModConfig.get();
    /**
     * Sized from the config at construction, then replaced in method_25426 so that its indices
     * match the config.data rows, which the Enter handler relies on.
     */
    class_342[] inputs = new class_342[config.data.size()];
    int scrollY = ExtraShow.PresetScreenScrollY;
    /**
     * Rows are 25 apart, plus 140 for the top margin and the fixed buttons, so 4 presets give 240.
     */
    int contentHeight = (config.data.size() * 25) + 140;
    protected PresetScreen(class_2561 title) {
        super(title);
    }

    private boolean[] StringToBoolArray(String[] StringArray) {
        boolean[] returnBool = new boolean[StringArray.length];
        for (int i = 0; i < StringArray.length; i++) {
            // Any entry other than exactly "1" becomes false, including null.
            returnBool[i] = Objects.equals(StringArray[i], "1");
        }

        return returnBool;
    }
    /**
     * Writes flags as "1"/"0" in the same order, so StringToBoolArray reads them back unchanged.
     */
    private List<String> BinaryToList(boolean[] input) {
        List<String> output = new ArrayList<>();
        for (boolean b : input) {
            if (b) {
                output.add("1");
            }
            else {
                output.add("0");
            }
        }
        return output;
    }
    @Override
    protected void method_25426() {
        List<List<List<String>>> data = ModConfig.get().data;

        inputs = new class_342[data.size()];
        // Row i sits at 40 + 25*i minus scrollY, so with scrollY 30 the third row (i = 2) is drawn
        // at 60.
        int y = 40;
        int i = 0;
        for (List<List<String>> dataIndex : data) {
            inputs[i] = new class_342(this.field_22793, 40, y - scrollY, 200, 20, class_2561.method_43473());
            inputs[i].method_1852(dataIndex.getFirst().getFirst());
            method_37063(inputs[i]);

            // The index i travels with the widget and is read back through getId, so each button
            // loads the preset of its own row.
            class_4185 button = new BButtonWidget(250, y - scrollY, 200, 20, class_2561.method_30163("load preset"), i, btn -> {
                // Slots 1, 2 and 3 of a preset hold the input texts, button names and checkbox
                // flags, and slot 0 holds the name.
                List<String> inputTextList = data.get(((BButtonWidget)btn).getId()).get(1);
                ConfigScreen.inputText = inputTextList.toArray(new String[inputTextList.size()]);

                List<String> ButtonNamesList = data.get(((BButtonWidget)btn).getId()).get(2);
                ConfigScreen.buttonNames = ButtonNamesList.toArray(new String[inputTextList.size()]);

                List<String> CheckBoxesCheckedList = data.get(((BButtonWidget)btn).getId()).get(3);
                ConfigScreen.CheckBoxesChecked = StringToBoolArray(CheckBoxesCheckedList.toArray(new String[inputTextList.size()]));
            });
            this.method_37063(button);
            i++;
            y += 25;
        }
        //create new preset
        class_4185 button = new BButtonWidget(40, y - scrollY, 410, 20, class_2561.method_30163("Save new preset"), 0, btn -> {
            //TE stands for temporary entry
            List<String> NameTE = new ArrayList<>();
            NameTE.add("default name");
            // Copies, so that later edits of the ConfigScreen arrays leave the saved preset as it is.
            List<String> inputTextTE = new ArrayList<>(Arrays.asList(ConfigScreen.inputText));
            List<String> ButtonNamesTE = new ArrayList<>(Arrays.asList(ConfigScreen.buttonNames));
            List<String> CheckBoxesCheckedTE = BinaryToList(ConfigScreen.CheckBoxesChecked);
            List<List<String>> NewData = new ArrayList<>();
            NewData.add(NameTE);
            NewData.add(inputTextTE);
            NewData.add(ButtonNamesTE);
            NewData.add(CheckBoxesCheckedTE);
            // Appended at the end, so the new preset becomes the last row, and its name slot
            // starts as "default name".
            ModConfig.get().data.add(NewData);
            ModConfig.save();

            // Reopening rebuilds the rows so that the new preset shows up.
            class_310.method_1551().method_1507(new PresetScreen(class_2561.method_43473()));
         });
        this.method_37063(button);


        button = new BButtonWidget(5, this.field_22790 - 25, 100, 20, class_2561.method_30163("back"), 0, btn -> {
            class_310.method_1551().method_1507(new ConfigScreen(class_2561.method_43473()));
        });
        this.method_37063(button);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Renders a darkened background on the layer furthest back
        method_25420(context, mouseX, mouseY, delta);

        super.method_25394(context, mouseX, mouseY, delta);

        // Right-aligned: x is field_22789 minus the pixel width of the text.
        context.method_51433(this.field_22793, "tip: you need to press enter to save the content of a text field :)",
                this.field_22789 - this.field_22793.method_1727("tip: you need to press enter to save the content of a text field :)"),
                this.field_22790 - this.field_22793.field_2000 - 5, // Y position adjusted for margin
                0xFFFF00, // Yellow color
                false);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only a focused field is written, into slot 0 of its preset's name list, and then the
        // config is saved; the key still goes on to super.
        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            // Enter saves the focused text field
            for (int i = 0; i < inputs.length; i++) {
                if (inputs[i].method_25370()) {
                    config.data.get(i).getFirst().set(0, inputs[i].method_1882());
                    ModConfig.save();
                }
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Update scrollY based on scroll direction and content height
        scrollY += (int) (verticalAmount * -5);
        contentHeight = (config.data.size() * 25) + 140;
        // Ensure scrollY stays within the bounds (no scrolling past top or bottom)
        scrollY = Math.max(0, scrollY);  // Prevent scrolling above the top
        // The upper bound is contentHeight minus field_22790, floored at 0, so contentHeight 240
        // with field_22790 200 caps scrollY at 40, and content shorter than field_22790 pins it to
        // 0.
        scrollY = Math.min(Math.max(contentHeight - this.field_22790, 0), scrollY);  // Prevent scrolling beyond content height

        // Redraw the screen with the updated scrollY
        ExtraShow.PresetScreenScrollY = scrollY;
        // Widget positions are fixed when the widgets are created, so a new instance, which reads
        // the stored offset, is opened to move them.
        class_310.method_1551().method_1507(new PresetScreen(class_2561.method_43473()));
        return true;
    }
}
