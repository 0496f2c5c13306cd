/*
 * Fills rectangles and draws monospaced text into an image, listing the texts that fall inside the
 * scissor.
 */
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's DrawContext: draws into a BufferedImage within the scissor, and records each text drawn. */
public class class_332 {
    public record DrawnText(String text, int x, int y, int color) {}

    public final BufferedImage image;
    public final List<DrawnText> texts = new ArrayList<>();
    private final Graphics2D g;
    private Rectangle scissor;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * Replaces any earlier scissor, unlike the game's DrawContext, which stacks nested scissors
     * and intersects them.
     */
    public void method_44379(int x1, int y1, int x2, int y2) {
        scissor = new Rectangle(x1, y1, x2 - x1, y2 - y1);
        g.setClip(scissor);
    }

    public void method_44380() {
        scissor = null;
        g.setClip(null);
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int argb) {
        String s = text.getString();
        method_51433(renderer, s, centerX - renderer.width(s) / 2, y, argb, true);
    }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        method_51433(renderer, text.getString(), x, y, argb, shadow);
    }

    /** Draws the text with its top left at (x, y); the shadow is not drawn. */
    public void method_51433(class_327 renderer, String text, int x, int y, int argb, boolean shadow) {
        if (scissor == null || scissor.intersects(x, y, renderer.width(text), 9)) texts.add(new DrawnText(text, x, y, argb));
        g.setColor(new Color(argb, true));
        for (int i = 0; i < text.length(); i++) g.drawString(text.substring(i, i + 1), x + i * class_327.GLYPH_WIDTH, y + 8);
    }
}
