package net.minecraft;

/** Stand-in for Minecraft's KeyInput: comp_4795() is the GLFW key code. */
public record class_11908(int comp_4795) {}
