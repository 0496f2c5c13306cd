package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Minecraft's KeyBinding: counts the presses of its GLFW key that are not yet consumed. */
public class class_304 {
    /** The game's key bindings, as registered. */
    public static final List<class_304> ALL = new CopyOnWriteArrayList<>();
    private final int key;
    private int presses;

    public enum class_11900 { field_62556 }

    public class_304(String translationKey, class_3675.class_307 type, int key, class_11900 category) {
        this.key = key;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    /** A press of the key, as the game hands it to the bindings while no screen is open. */
    public static void press(int key) {
        for (class_304 binding : ALL) if (binding.key == key) binding.presses++;
    }
}
