package net.minecraft;

/** Stand-in for Minecraft's SoundCategory: MUSIC (field_15253), and MASTER for UI sounds. */
public enum class_3419 {
    MASTER("master"), field_15253("music");

    private final String label;

    class_3419(String label) { this.label = label; }

    @Override
    public String toString() { return label; }
}
