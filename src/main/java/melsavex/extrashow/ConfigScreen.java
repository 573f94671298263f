/*
 * Lists every HUD row as an editable template, with a name label, a visibility checkbox, and
 * delete and modify buttons. It also has a master checkbox and buttons that open the preset,
 * keyword and new-field screens. Row data lives in three static parallel arrays (buttonNames,
 * inputText, CheckBoxesChecked) that share indexes and are shared with ExtraShow's HUD drawing and
 * the create and modify screens. Widgets are placed once per init at fixed positions, so a scroll
 * or a structural change builds a fresh ConfigScreen, which restores its offset from
 * ExtraShow.ConfigScreenScrollY. Checkbox states are copied back into the arrays every frame, but
 * template text only on Enter.
 */
package melsavex.extrashow;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigScreen extends class_437 {
    private static final Logger log = LoggerFactory.getLogger(ConfigScreen.class);
    /**
     * Row labels drawn at x 40. The length of this array sets how many rows init builds, so
     * inputText and CheckBoxesChecked must be at least as long.
     */
    public static String[] buttonNames = {
            "Fps",
            "Player position",
            "Player orientation",
            "Camera position",
            "Camera orientation",
            "Position in current chunk",
            "Current chunk position",
            "Server player count",
            "Player in render distance",
            "Entities in render distance"
    };

    /**
     * HUD templates. ExtraShow.editString replaces each parenthesised placeholder with a live
     * value before the line is drawn.
     */
    public static String[] inputText = {
            "Fps: (fps)",
            "Player position: (player.pos.x), (player.pos.y), (player.pos.z)",
            "Player orientation: (player.rotation.pitch), (player.rotation.yaw)",
            "Camera position: (camera.pos.x), (camera.pos.y), (camera.pos.z)",
            "Camera orientation: (camera.rotation.pitch), (camera.rotation.yaw)",
            "Position in current chunk: (player.pos.inChunk.x), (player.pos.inChunk.y), (player.pos.inChunk.z)",
            "Current chunk position: (player.pos.chunk.x), (player.pos.chunk.z)",
            "Player count: (server.players.count)",
            "Players in render distance: (render.entities.player.count)",
            "Entities in render distance: (render.entities.total.count)"
    };

    /**
     * Per-row visibility read by the HUD. The render method overwrites it every frame from
     * checkBoxes.
     */
    public static boolean[] CheckBoxesChecked = {true, true, true, true, true, true, true, true, true, true};
    /**
     * Rebuilt in every init, sized to the current row count. The empty starting arrays keep the
     * render and key loops harmless before the first init.
     */
    public static class_342[] inputs = new class_342[0];
    public static class_4286[] checkBoxes = new class_4286[0];
    public static BButtonWidget[] deleteButtons = new BButtonWidget[0];
    public static BButtonWidget[] modifyButtons = new BButtonWidget[0];
    public static class_4286 AllCheckBox;
    /**
     * Master switch. The HUD draws nothing while it is false, and render copies it from
     * AllCheckBox every frame.
     */
    public static boolean Activated = true;
    public static boolean OldActivated = true;
    /**
     * Row index handed to ModifyFieldScreen, which copies it when it is constructed.
     */
    public static int SelectedIndex = 0;
    /**
     * Copied from the static value so that a rebuilt screen keeps the previous scroll position.
     */
    int scrollY = ExtraShow.ConfigScreenScrollY;
    int contentHeight;
    public static final Logger LOGGER = LoggerFactory.getLogger(ExtraShow.MOD_ID);


    public ConfigScreen(class_2561 title) {
        super(title);
        this.contentHeight = this.field_22790;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Input i shows inputText[i], so the two arrays must stay aligned with buttonNames.
        inputs = new class_342[ConfigScreen.buttonNames.length];
        int y = 40;
        //if there are input fields
        if (!(ConfigScreen.buttonNames.length == 0)) {
            for (int i = 0; i < ConfigScreen.buttonNames.length; i++) {
                // Rows start at y 40 and step 25, shifted up by scrollY. For example, row 3 sits
                // at 115 minus scrollY.
                inputs[i] = new class_342(this.field_22793, 200, y - this.scrollY, 200, 20, class_2561.method_30163("Chat message"));
                inputs[i].method_1880(100);
                inputs[i].method_1888(true);
                inputs[i].method_1852(ConfigScreen.inputText[i]);
                this.method_37063(inputs[i]);
                y += 25;
            }
        }

        // y now points just below the last row. With 10 rows it is 40 + 250 = 290, so this button
        // follows the list.
        this.method_37063(new class_4185.class_7840(class_2561.method_43470("create new field"), (btn) -> {
            class_310.method_1551().method_1507(new CreateNewFieldScreen(class_2561.method_43473()));
        }).method_46434(40, y - scrollY, 150, 20).method_46431());


        //set show/no show checkbox
        checkBoxes = new class_4286[ConfigScreen.buttonNames.length];
        // Reset so that each checkbox lines up with its input row.
        y = 40;
        for (int i = 0; i < ConfigScreen.buttonNames.length; i++) {
            checkBoxes[i] = class_4286.method_54787(class_2561.method_43470(""), this.field_22793).method_54789(410, y - scrollY).method_54794(ConfigScreen.CheckBoxesChecked[i]).method_54788();
            this.method_37063(checkBoxes[i]);
            y += 25;
        }

        //button to open presets screen
        this.method_37063(new BButtonWidget(5, this.field_22790 - 25, 100, 20, class_2561.method_30163("presets"), 0, (btn) -> {
            class_310.method_1551().method_1507(new PresetScreen(class_2561.method_43473()));
        }));

        //delete fields
        deleteButtons = new BButtonWidget[ConfigScreen.buttonNames.length];
        y = 40;

        for (int i = 0; i < ConfigScreen.buttonNames.length; i++) {
            // The row index is stored as the button id because the lambda reads it back through
            // getId rather than capturing i.
            deleteButtons[i] = new BButtonWidget(430, y - scrollY, 100, 20, class_2561.method_43470("delete field"), i, btn -> {
                String[] oldButtonNames = ConfigScreen.buttonNames;
                String[] oldInputText = ConfigScreen.inputText;
                boolean[] oldCheckBoxesChecked = ConfigScreen.CheckBoxesChecked;

                // All three arrays shrink together, which keeps the indexes parallel. Deleting id
                // 2 from 4 rows copies old rows 0, 1 and 3 to new slots 0, 1 and 2.
                buttonNames = new String[oldButtonNames.length - 1];
                inputText = new String[oldInputText.length - 1];
                CheckBoxesChecked = new boolean[oldCheckBoxesChecked.length - 1];

                // When the only row is deleted, the new arrays are empty and the copy is skipped.
                if (!(inputText.length == 0)) {
                    int writeIndex = 0;
                    for (int readIndex = 0; readIndex < oldButtonNames.length; readIndex++) {
                        if (readIndex != ((BButtonWidget) btn).getId()) {
                            buttonNames[writeIndex] = oldButtonNames[readIndex];
                            inputText[writeIndex] = oldInputText[readIndex];
                            CheckBoxesChecked[writeIndex] = oldCheckBoxesChecked[readIndex];

                            writeIndex++;
                        }
                    }
                }

                // A fresh screen is required because the widget arrays still reflect the old row
                // count.
                class_310.method_1551().method_1507(new ConfigScreen(class_2561.method_43473()));
            });
            this.method_37063(deleteButtons[i]);
            y += 25;
        }

        //modify fields
        modifyButtons = new BButtonWidget[ConfigScreen.buttonNames.length];
        y = 40;

        for (int i = 0; i < ConfigScreen.buttonNames.length; i++) {
            modifyButtons[i] = new BButtonWidget(540, y - scrollY, 100, 20, class_2561.method_43470("modify field"), i, btn -> {
                // Must be set before ModifyFieldScreen is constructed, since its index field
                // copies SelectedIndex at construction.
                ConfigScreen.SelectedIndex = ((BButtonWidget) btn).getId();
                field_22787.method_1507(new ModifyFieldScreen(class_2561.method_43473()));
            });
            this.method_37063(modifyButtons[i]);
            y += 25;
        }


        //checkbox deciding if you can see any items in the hud
        AllCheckBox = class_4286.method_54787(class_2561.method_43470(""), this.field_22793).method_54789(310, 10 - this.scrollY).method_54794(ConfigScreen.Activated).method_54788();
        this.method_37063(AllCheckBox);
        this.method_48265(AllCheckBox);

        this.method_37063(new BButtonWidget(this.field_22789 - 105, this.field_22790 - 25, 100, 20, class_2561.method_30163("More Keywords"), 0, (btn) -> {
            class_310.method_1551().method_1507(new KeyWordScreen(class_2561.method_43473()));
        }));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Read before drawing, so unticking the master box hides the HUD immediately.
        ConfigScreen.Activated = AllCheckBox.method_20372();

        this.method_25420(context, mouseX, mouseY, delta);

        super.method_25394(context, mouseX, mouseY, delta);

        int y = 40;

        //draws the names of the items on the screen
        for (String buttonName : ConfigScreen.buttonNames) {
            // Uses the same 40 + 25·i row spacing as init, so each label stays beside its widgets.
            context.method_51433(this.field_22793, buttonName, 40, y - this.scrollY, -1, true);
            y += 25;
        }

        /*
         * copy the current checkbox values into CheckBoxesChecked
         * and only let the checkboxes be used while the hud is activated
         */
        int i = 0;
        // Assumes checkBoxes and CheckBoxesChecked have the same length. This holds because init
        // sizes both from buttonNames.
        for (class_4286 CheckBox : checkBoxes) {
            CheckBoxesChecked[i] = CheckBox.method_20372();
            CheckBox.field_22763 = ConfigScreen.Activated;
            i++;
        }
        //infotext at the bottom of the config screen
        context.method_51433(this.field_22793, "tip: you need to press enter to save the content of a text field :)", this.field_22789 - this.field_22793.method_1727("tip: you need to press enter to save the content of a text field :)"), this.field_22790 - this.field_22793.field_2000 - 30, 0xFFFF00, false);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Text is stored only for the focused field and only on enter, which matches the on-screen
        // tip. Unconfirmed text is lost when the screen is rebuilt.
        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            for (int i = 0; i < inputs.length; i++) {
                if (inputs[i].method_25370()) {
                    inputText[i] = inputs[i].method_1882();
                }
            }
        }
        // The key is still passed on, so other keys and Enter itself keep their default handling.
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // The compound assignment truncates to int. One notch of +1 moves scrollY by −5, so 10
        // becomes 5.
        this.scrollY += verticalAmount * -5;
        // Each row is 25 high plus 140 of extra space. With 10 rows this gives 390, so on a screen
        // 300 high scrolling is capped at 90.
        this.contentHeight = ConfigScreen.inputText.length * 25 + 140;
        this.scrollY = Math.max(0, this.scrollY);
        this.scrollY = Math.min(Math.max(this.contentHeight - this.field_22790, 0), this.scrollY);
        // Stored statically because the next line replaces this instance, and the new one reads
        // its scroll from here.
        ExtraShow.ConfigScreenScrollY = this.scrollY;
        class_310.method_1551().method_1507(new ConfigScreen(class_2561.method_43473()));
        return true;
    }

    @Override
    public boolean method_25421() {
        return true;
    }

}
