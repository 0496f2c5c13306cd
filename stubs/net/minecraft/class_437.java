package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Screen: holds its widgets, draws them and hands them the player's input. */
public abstract class class_437 {
    public final class_2561 field_22785;
    public int field_22789, field_22790;
    public class_327 field_22793;
    protected class_310 client;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;

    protected class_437(class_2561 title) { field_22785 = title; }

    /** Called by class_310.method_1507 when the screen opens. */
    public void init(class_310 client, class_327 renderer, int width, int height) {
        this.client = client;
        field_22793 = renderer;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        method_25420(g, mouseX, mouseY, delta);
        for (class_339 child : children) child.render(g, field_22793);
    }

    public void method_25420(class_332 g, int mouseX, int mouseY, float delta) {}

    /** Gives the click to the child under it, which takes the focus; true if one took it. */
    public boolean method_25402(class_11909 click, boolean doubleClick) {
        setFocused(null);
        for (class_339 child : children) {
            if (child.mouseClicked(click)) {
                setFocused(child);
                return true;
            }
        }
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }

    /** Escape closes; any other key goes to the focused child. */
    public boolean method_25404(class_11908 key) {
        if (key.comp_4795() == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.keyPressed(key.comp_4795());
    }

    public void charTyped(char c) {
        if (focused != null) focused.charTyped(c);
    }

    public void method_25419() { client.method_1507(null); }

    public boolean method_25421() { return true; }

    private void setFocused(class_339 child) {
        if (focused != null) focused.focused = false;
        focused = child;
        if (child != null) child.focused = true;
    }
}
