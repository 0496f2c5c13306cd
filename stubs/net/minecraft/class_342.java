/*
 * Keeps the text and cursor, reports each edit to the listener, and draws the placeholder or the
 * text.
 */
package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's TextFieldWidget: the typed text and its cursor; its listener hears every edit. */
public class class_342 extends class_339 {
    private String text = "";
    private int cursor;
    private class_2561 placeholder;
    private Consumer<String> changedListener = s -> {};

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_47404(class_2561 placeholder) { this.placeholder = placeholder; }

    public void method_1863(Consumer<String> listener) { changedListener = listener; }

    public String method_1882() { return text; }

    @Override
    public void charTyped(char c) {
        edit(text.substring(0, cursor) + c + text.substring(cursor), cursor + 1);
    }

    /** While focused: Backspace deletes, Left and Right move the cursor; true when it took the key. */
    @Override
    public boolean keyPressed(int key) {
        if (!focused) return false;
        // Only these three keys are handled; the game's text field also handles Delete, Home, End
        // and selection.
        switch (key) {
            case 259 -> { if (cursor > 0) edit(text.substring(0, cursor - 1) + text.substring(cursor), cursor - 1); }
            case 263 -> cursor = Math.max(0, cursor - 1);
            case 262 -> cursor = Math.min(text.length(), cursor + 1);
            default -> { return false; }
        }
        return true;
    }

    private void edit(String newText, int newCursor) {
        text = newText;
        cursor = newCursor;
        changedListener.accept(text);
    }

    @Override
    public void render(class_332 g, class_327 renderer) {
        g.method_25294(x, y, x + width, y + height, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
        g.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF000000);
        if (text.isEmpty() && placeholder != null) g.method_51439(renderer, placeholder, x + 4, y + (height - 8) / 2, 0xFF707070, false);
        else g.method_51433(renderer, text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2, 0xFFE0E0E0, false);
    }
}
