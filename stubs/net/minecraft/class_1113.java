package net.minecraft;

/** Stand-in for Minecraft's SoundInstance: a sound that plays, with its id and category. */
public interface class_1113 {
    class_2960 getId();

    class_3419 getCategory();
}
