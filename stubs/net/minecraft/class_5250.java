package net.minecraft;

/** Stand-in for Minecraft's MutableText: a translation key or a literal, with literal text appended. */
public final class class_5250 implements class_2561 {
    private final String key;
    private final StringBuilder literal;

    class_5250(String key, String literal) {
        this.key = key;
        this.literal = new StringBuilder(literal);
    }

    public class_5250 method_27693(String text) {
        literal.append(text);
        return this;
    }

    @Override
    public String getString() {
        return (key == null ? "" : class_310.method_1551().method_1526().translate(key)) + literal;
    }
}
