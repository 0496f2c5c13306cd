/*
 * Buttons come from the class_7840 builder, 150 by 20 unless sized, and draw a box with a centred
 * label.
 */
package net.minecraft;

/** Stand-in for Minecraft's ButtonWidget: runs its action on a left click inside it. */
public class class_4185 extends class_339 {
    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

    @Override
    public boolean mouseClicked(class_11909 click) {
        if (!super.mouseClicked(click)) return false;
        // No click sound plays here, unlike the game's button.
        onPress.onPress(this);
        return true;
    }

    @Override
    public void render(class_332 g, class_327 renderer) {
        g.method_25294(x, y, x + width, y + height, 0xFF3C3F4A);
        g.method_27534(renderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static final class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() { return new class_4185(message, onPress, x, y, width, height); }
    }
}
