/*
 * Client entry point that loads FavoritesStore, registers an M-key binding through Fabric, and at
 * the end of every client tick opens a MusicMenuScreen while method_1436 returns true and
 * client.field_1755 is null. play, playClick and stop share the static currentSound, so play halts
 * the track it started last before starting another.
 */
package com.bravilix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MusicMenuMod implements ClientModInitializer {
	public static final String MOD_ID = "musicmenu";
	public static final Logger LOGGER = LoggerFactory.getLogger("Music Menu");

	private static class_304 openKey;
	/**
	 * Track last started by play; null before any play and after stop.
	 */
	private static class_1113 currentSound;

	/** Set once the menu starts playing its own track. */
	public static boolean suppressAmbient = false;

	@Override
	public void onInitializeClient() {
		FavoritesStore.load();

		openKey = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.musicmenu.open",
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_M,
			class_304.class_11900.field_62556
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Each true result from method_1436 is one more pass, but a screen is only set while
			// field_1755 is still null.
			while (openKey.method_1436()) {
				if (client.field_1755 == null) {
					client.method_1507(new MusicMenuScreen());
				}
			}
		});
	}

	public static void play(class_2960 id) {
		class_310 client = class_310.method_1551();
		class_1144 sm = client.method_1483();
		// With no sound manager, play returns before touching suppressAmbient or currentSound.
		if (sm == null) return;
		// Stop the previous track and any music already playing before starting the new one.
		suppressAmbient = true;
		stop();
		sm.method_4875(null, class_3419.field_15253);
		currentSound = class_1109.method_4759(class_3414.method_47908(id));
		sm.method_4873(currentSound);
	}

	public static void playClick() {
		class_310 client = class_310.method_1551();
		class_1144 sm = client.method_1483();
		if (sm == null) return;
		sm.method_4873(class_1109.method_4758(class_3417.field_15015.comp_349(), 1.0f));
	}

	public static void stop() {
		class_310 client = class_310.method_1551();
		class_1144 sm = client.method_1483();
		if (currentSound != null && sm != null) {
			sm.method_4870(currentSound);
		}
		// Cleared even when sm is null, so a later stop never retries the same sound.
		currentSound = null;
	}
}
