package net.minecraft;

/** Stand-in for Minecraft's RegistryEntry: a registered value, comp_349() being value(). */
public record class_6880<T>(T comp_349) {}
