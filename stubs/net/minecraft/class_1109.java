package net.minecraft;

/** Stand-in for Minecraft's PositionedSoundInstance: one play of a sound event in a category (no audio, so no pitch). */
public final class class_1109 implements class_1113 {
    private final class_3414 sound;
    private final class_3419 category;

    private class_1109(class_3414 sound, class_3419 category) {
        this.sound = sound;
        this.category = category;
    }

    public static class_1109 method_4759(class_3414 sound) { return new class_1109(sound, class_3419.field_15253); }

    public static class_1109 method_4758(class_3414 sound, float pitch) { return new class_1109(sound, class_3419.MASTER); }

    @Override
    public class_2960 getId() { return sound.id(); }

    @Override
    public class_3419 getCategory() { return category; }
}
