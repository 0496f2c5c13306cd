package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for Minecraft's MinecraftClient: the one client, on a GUI of fixed size, its open screen and its tick. */
public class class_310 {
    public static final int GUI_WIDTH = 640, GUI_HEIGHT = 400;
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    private final class_327 textRenderer = new class_327();
    private final class_1144 soundManager = new class_1144();
    private final class_1076 languageManager = new class_1076();

    public static class_310 method_1551() { return INSTANCE; }

    /** Opens a screen (client, text renderer, size, children cleared, init), or closes the open one with null. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, textRenderer, GUI_WIDTH, GUI_HEIGHT);
    }

    public class_1144 method_1483() { return soundManager; }

    public class_1076 method_1526() { return languageManager; }

    /** One client tick: its work here is END_CLIENT_TICK. */
    public void tick() {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) listener.onEndTick(this);
    }
}
