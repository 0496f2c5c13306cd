package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: every glyph is 6 pixels wide. */
public class class_327 {
    public static final int GLYPH_WIDTH = 6;

    public int method_27525(class_2561 text) { return width(text.getString()); }

    public int width(String text) { return text.length() * GLYPH_WIDTH; }

    /** The text cut to fit maxWidth. */
    public String method_27523(String text, int maxWidth) {
        return text.substring(0, Math.min(text.length(), Math.max(0, maxWidth) / GLYPH_WIDTH));
    }
}
