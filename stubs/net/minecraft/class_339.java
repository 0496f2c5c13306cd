package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget: a box on a screen that is drawn, can be clicked and holds focus. */
public abstract class class_339 {
    protected final int x, y, width, height;
    protected final class_2561 message;
    public boolean focused;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_25364() { return height; }

    /** True when it takes the click: a left click inside it. */
    public boolean mouseClicked(class_11909 click) {
        return click.method_74245() == 0 && click.comp_4798() >= x && click.comp_4798() < x + width
                && click.comp_4799() >= y && click.comp_4799() < y + height;
    }

    public boolean keyPressed(int key) { return false; }

    public void charTyped(char c) {}

    public abstract void render(class_332 g, class_327 renderer);
}
