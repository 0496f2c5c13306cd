/*
 * Keeps an in-memory set of favorite id strings and stores it as a pretty-printed JSON array in
 * the loader's config directory. load merges the file into the set, toggle flips one id and then
 * rewrites the whole file through save, and isFavorite only reads the set. I/O errors are logged
 * as warnings rather than thrown.
 */
package com.bravilix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.fabricmc.loader.api.FabricLoader;

public final class FavoritesStore {
    private FavoritesStore() {}
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("musicmenu_favorites.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Copy-on-write, so lookups need no locking, but each add or remove copies the backing array.
     */
    private static final Set<String> IDS = new CopyOnWriteArraySet<>();

    public static void load() {
        try {
            if (Files.exists(PATH)) {
                Set<String> read = GSON.fromJson(Files.readString(PATH), new TypeToken<Set<String>>() {}.getType());
                // Gson returns null for an empty file, which leaves the set untouched; ids already
                // in memory are merged with, never cleared by, a load.
                if (read != null) IDS.addAll(read);
            }
        } catch (Exception e) {
            MusicMenuMod.LOGGER.warn("Не удалось загрузить избранное: {}", e.toString());
        }
    }

    public static void save() {
        try {
            Files.writeString(PATH, GSON.toJson(IDS));
        } catch (IOException e) {
            MusicMenuMod.LOGGER.warn("Не удалось сохранить избранное: {}", e.toString());
        }
    }

    public static boolean isFavorite(String id) { return IDS.contains(id); }

    public static void toggle(String id) {
        // add returns false when the id is already present, so toggling "x" twice adds it and then
        // removes it.
        if (!IDS.add(id)) IDS.remove(id);
        save();
    }
}
