// Stand-in for Minecraft's text renderer (class_327): a fixed font 9 px high and 6 px a character.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return 6 * text.length();
    }
}
