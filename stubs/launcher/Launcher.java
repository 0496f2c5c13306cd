/*
 * run hands each line to the open screen, or to key bindings when none is open, then ticks and
 * renders a fresh frame; main prints the sounds started or stopped across the line and each text
 * drawn. A shot line saves the frame rendered after the previous line.
 */
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1076;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Stand-in for the game and Fabric Loader's start (mixins are not applied): loads each mod named by a fabric.mod.json
 * on the classpath and calls its client entrypoints, then takes a player's input from standard input, one line each:
 * key CODE, click X Y, scroll AMOUNT, type TEXT, lang CODE, shot FILE. After each line: one client tick, one frame.
 */
public final class Launcher {
    private final class_310 client = class_310.method_1551();
    private int mouseX, mouseY;
    private class_332 frame = new class_332(class_310.GUI_WIDTH, class_310.GUI_HEIGHT);

    public static void loadMods() throws Exception {
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                class_1076.NAMESPACES.add(mod.get("id").getAsString());
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has("client")) continue;
                // Each entry is read as a class name string; Fabric Loader also accepts objects
                // with a value and an adapter, which would throw here.
                for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                    ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                            .onInitializeClient();
                }
            }
        }
    }

    /** Runs one line of input, then a tick and a frame, and returns that frame. */
    public class_332 run(String line) throws IOException {
        String[] words = line.trim().split(" ", 2);
        String arg = words.length > 1 ? words[1] : "";
        class_437 screen = client.field_1755;
        switch (words[0]) {
            case "key" -> {
                int key = Integer.parseInt(arg.trim());
                if (screen != null) screen.method_25404(new class_11908(key));
                else class_304.press(key);
            }
            case "click" -> {
                String[] xy = arg.trim().split("\\s+");
                mouseX = Integer.parseInt(xy[0]);
                mouseY = Integer.parseInt(xy[1]);
                if (screen != null) screen.method_25402(new class_11909(mouseX, mouseY, 0), false);
            }
            case "scroll" -> { if (screen != null) screen.method_25401(mouseX, mouseY, 0, Double.parseDouble(arg)); }
            case "type" -> { if (screen != null) for (char c : arg.toCharArray()) screen.charTyped(c); }
            case "lang" -> client.method_1526().setLanguage(arg.trim());
            case "shot" -> ImageIO.write(frame.image, "png", new File(arg.trim()));
            default -> System.out.println("unknown input: " + line);
        }
        client.tick();
        frame = new class_332(class_310.GUI_WIDTH, class_310.GUI_HEIGHT);
        if (client.field_1755 != null) client.field_1755.method_25394(frame, mouseX, mouseY, 0);
        return frame;
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        Launcher launcher = new Launcher();
        class_1144 sounds = launcher.client.method_1483();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            Set<class_1113> before = Set.copyOf(sounds.playing);
            class_332 frame = launcher.run(line);
            for (class_1113 s : before) if (!sounds.playing.contains(s)) System.out.printf("  stop %s (%s)%n", s.getId(), s.getCategory());
            for (class_1113 s : sounds.playing) if (!before.contains(s)) System.out.printf("  play %s (%s)%n", s.getId(), s.getCategory());
            if (launcher.client.field_1755 == null) System.out.println("  (no screen open)");
            for (class_332.DrawnText text : frame.texts) System.out.printf("  %d,%d %s%n", text.x(), text.y(), text.text());
        }
    }
}
