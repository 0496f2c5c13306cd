/*
 * Bundles a track's parsed id, two title strings, a category and an accent int. of converts the id
 * string through class_2960.method_60654 and passes the other arguments through unchanged.
 */
package com.bravilix;

import net.minecraft.class_2960;

public record MusicEntry(class_2960 id, String titleRu, String titleEn, String category, int accent) {
    public static MusicEntry of(String id, String titleRu, String titleEn, String category, int accent) {
        return new MusicEntry(class_2960.method_60654(id), titleRu, titleEn, category, accent);
    }
}
