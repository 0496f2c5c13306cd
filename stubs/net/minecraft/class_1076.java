package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's LanguageManager: the chosen language and its assets/<namespace>/lang/<code>.json. */
public class class_1076 {
    /** The namespaces whose lang files are read: the game's and each loaded mod's id. */
    public static final Set<String> NAMESPACES = new LinkedHashSet<>(Set.of("minecraft"));
    private String code = "en_us";
    private Map<String, String> translations;

    public String method_4669() { return code; }

    public void setLanguage(String code) {
        this.code = code;
        translations = null;
    }

    /** The key's text in the chosen language, or the key itself where none is given, as the game shows it. */
    public String translate(String key) {
        if (translations == null) {
            translations = new HashMap<>();
            for (String namespace : NAMESPACES) {
                try (InputStream in = class_1076.class.getResourceAsStream("/assets/" + namespace + "/lang/" + code + ".json")) {
                    if (in == null) continue;
                    translations.putAll(new Gson().<Map<String, String>>fromJson(
                            new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return translations.getOrDefault(key, key);
    }
}
