package net.minecraft;

/** Stand-in for Minecraft's Text: translatable or literal text, read as a string in the client's language. */
public interface class_2561 {
    static class_5250 method_43471(String key) { return new class_5250(key, ""); }

    static class_5250 method_43470(String text) { return new class_5250(null, text); }

    String getString();
}
