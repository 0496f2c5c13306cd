/*
 * Drives the mod end to end through Launcher text commands, then checks what each returned frame
 * draws, which sounds the stub sound manager holds and what the favourites config file contains.
 * Each test starts from the state openMenu resets: no screen, the mod's track stopped, no sounds,
 * English, and the menu opened with M. Helpers turn drawn text into click commands, read rows by
 * matching drawn strings against catalog titles, and find stars by pixel colour. Tests share the
 * static client and the config file, so a test that stars a track unstars it before ending.
 */
package com.bravilix;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import launcher.Launcher;
import net.minecraft.class_1109;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_332.DrawnText;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod as the launcher joins it: loaded from fabric.mod.json, M pressed, then a player's input, a tick and a frame a line. */
class MusicMenuTest {
    /**
     * The one client every test shares; its open screen and sound set outlive a test, hence the
     * reset in openMenu.
     */
    private static final class_310 CLIENT = class_310.method_1551();
    /**
     * ARGB colours of an unstarred and a starred star, which star() looks for pixel by pixel.
     */
    private static final int STAR_OFF = 0xFF4A4D5A, STAR_ON = 0xFFFFD24A;
    private final Launcher launcher = new Launcher();
    /**
     * The frame from the latest launcher line; text(), rows() and star() all read it, so they see
     * the state after the last run.
     */
    private class_332 frame;

    @BeforeAll
    static void loadMods() throws Exception {
        Launcher.loadMods();
    }

    @BeforeEach
    void openMenu() throws IOException {
        // Closes any screen and stops the mod's track, then stops every sound (nulls match any id
        // and category) and resets the language, so nothing leaks in from an earlier test.
        CLIENT.method_1507(null);
        MusicMenuMod.stop();
        CLIENT.method_1483().method_4875(null, null);
        CLIENT.method_1526().setLanguage("en_us");
        // GLFW key 77 is M; this opens the menu and yields the first frame.
        run("key 77");
    }

    @Test
    void mOpensTheMenuAndMWhileItIsOpenOpensNothingNew() throws IOException {
        class_437 menu = CLIENT.field_1755;
        assertInstanceOf(MusicMenuScreen.class, menu);
        // A second M while the menu is open must keep the same screen instance, not replace it.
        run("key 77");
        assertSame(menu, CLIENT.field_1755);
    }

    @Test
    void searchNarrowsTheRowsShowsNoResultsAndClearingBringsThemBack() throws IOException {
        List<String> all = rows();
        // The click focuses the search field so the typed text reaches it.
        run(click(text("Search tracks...")), "type nether");
        assertEquals(titles("nether"), rows());
        run("type zz");
        assertEquals(List.of(), rows());
        text("No tracks found");
        // Key 259 is Backspace; eight presses remove the eight characters of "netherzz", leaving
        // an empty query.
        for (int i = 0; i < 8; i++) run("key 259");
        assertEquals(all, rows());
    }

    @Test
    void aChipShowsOnlyItsCategoryAndAllShowsEveryTrackAgain() throws IOException {
        List<String> all = rows();
        run(click(text("Water")));
        assertEquals(titles("water"), rows());
        run(click(text("All")));
        assertEquals(all, rows());
    }

    @Test
    void aRowClickPlaysItsTrackAndASecondClickOrStopEndsIt() throws IOException {
        // A vanilla music sound plays first; music() then holding only the menu track shows the
        // menu stopped it.
        CLIENT.method_1483().method_4873(class_1109.method_4759(class_3414.method_47908(class_2960.method_60654("music.game"))));
        run(click(text("A Familiar Room")), click(text("An Ordinary Day")));
        assertEquals(Set.of("musicmenu:an_ordinary_day"), music());
        // The click sound is made under MASTER in these stubs, so music() ignores it.
        assertTrue(CLIENT.method_1483().playing.stream().anyMatch(s -> s.getId().toString().equals("minecraft:ui.button.click")));
        assertEquals(0xFFFFFFFF, text("An Ordinary Day").color());
        text("\u266A An Ordinary Day");
        // A click on the row that is playing stops it.
        run(click(text("An Ordinary Day")));
        assertEquals(Set.of(), music());
        text("Nothing playing");
        run(click(text("Ancestry")), click(text("Stop")));
        assertEquals(Set.of(), music());
        text("Nothing playing");
    }

    @Test
    void starsAreKeptInTheConfigFileAndReadBack() throws IOException {
        Path file = Path.of("config", "musicmenu_favorites.json");
        run(star("Ancestry"));
        assertEquals(List.of("musicmenu:ancestry"), new Gson().fromJson(Files.readString(file), List.class));
        run(click(text("Favourites")));
        assertEquals(List.of("Ancestry"), rows());
        run(star("Ancestry"));
        assertEquals(List.of(), new Gson().fromJson(Files.readString(file), List.class));
        text("No tracks found");

        // Writing the file directly and reloading checks that stars are read back from disk, not
        // only kept in memory.
        Files.writeString(file, "[\"musicmenu:clark\"]");
        FavoritesStore.load();
        run(click(text("All")), click(text("Favourites")));
        assertEquals(List.of("Clark"), rows());
        // Unstars Clark so the file is left empty for later tests.
        run(star("Clark"));
    }

    @Test
    void theWheelAndPageKeysScrollNeverPastTheFirstOrLastRow() throws IOException {
        // The first row's top position; a positive scroll from there must leave it in place.
        int top = text("A Familiar Room").y();
        run("scroll 1");
        assertEquals(top, text("A Familiar Room").y());
        run("scroll -1");
        assertTrue(text("A Familiar Room").y() < top);
        // Key 267 is Page Down; the next two steps check that these presses reached the end.
        for (int i = 0; i < 12; i++) run("key 267");
        int bottom = text("Lava Chicken").y();
        run("key 267", "scroll -1");
        assertEquals(bottom, text("Lava Chicken").y());
        // Key 266 is Page Up.
        for (int i = 0; i < 12; i++) run("key 266");
        assertEquals(top, text("A Familiar Room").y());
    }

    @Test
    void rightAndLeftPlayTheNextAndPreviousRowWrappingUnlessTheSearchTakesThem() throws IOException {
        String first = MusicCatalog.ALL.get(0).id().toString(), second = MusicCatalog.ALL.get(1).id().toString();
        String last = MusicCatalog.ALL.get(MusicCatalog.ALL.size() - 1).id().toString();
        // Key 263 is Left and 262 Right; with nothing playing, Left wraps to the last catalog
        // entry, and Right from the last wraps to the first.
        run("key 263");
        assertEquals(Set.of(last), music());
        run("key 262");
        assertEquals(Set.of(first), music());
        run("key 263");
        assertEquals(Set.of(last), music());
        run("key 262", "key 262");
        assertEquals(Set.of(second), music());
        // With the search field focused, the arrow keys go to it, so the second track keeps
        // playing.
        run(click(text("Search tracks...")), "key 262", "key 263");
        assertEquals(Set.of(second), music());
    }

    @Test
    void escapeAndTheCloseButtonCloseTheMenu() throws IOException {
        // Key 256 is Escape.
        run("key 256");
        assertNull(CLIENT.field_1755);
        run("key 77");
        run(click(text("Close")));
        assertNull(CLIENT.field_1755);
    }

    @Test
    void labelsComeFromTheChosenLanguagesFile() throws IOException {
        for (String lang : List.of("ru_ru", "en_us")) {
            Map<String, String> file = new Gson().fromJson(resource("/assets/musicmenu/lang/" + lang + ".json"), Map.class);
            run("lang " + lang);
            file.forEach((key, value) -> {
                if (!key.equals("key.musicmenu.open") && !key.equals("musicmenu.no_results")) text(value);
            });
            // Text containing "musicmenu." would be an untranslated key, since translate returns
            // the key itself where none is given.
            assertTrue(frame.texts.stream().noneMatch(t -> t.text().contains("musicmenu.")));
        }
    }

    @Test
    void everyMenuTrackStreamsTheGamesOwnFile() throws IOException {
        JsonObject sounds = new Gson().fromJson(resource("/assets/musicmenu/sounds.json"), JsonObject.class);
        Map<String, String> files = new HashMap<>();
        // Each line that is not a comment and splits into exactly two parts maps a menu track path
        // to a vanilla sound name; other lines are skipped.
        for (String line : Files.readAllLines(Path.of("../../shared/vanilla-music.txt"))) {
            String[] parts = line.split(" ");
            if (!line.startsWith("#") && parts.length == 2) files.put(parts[0], "minecraft:" + parts[1]);
        }
        for (MusicEntry e : MusicCatalog.ALL) {
            // Only the mod's own sound events are checked.
            if (!e.id().namespace().equals("musicmenu")) continue;
            JsonObject sound = sounds.getAsJsonObject(e.id().path()).getAsJsonArray("sounds").get(0).getAsJsonObject();
            assertEquals(files.get(e.id().path()), sound.get("name").getAsString(), e.id().toString());
            assertTrue(sound.get("stream").getAsBoolean());
        }
    }

    private void run(String... lines) throws IOException {
        // Keeps only the last frame, so checks after a multi-line run see the final state.
        for (String line : lines) frame = launcher.run(line);
    }

    /**
     * Throws naming the string instead of returning null, so a bare text(...) call also asserts
     * that it was drawn.
     */
    private DrawnText text(String text) {
        return frame.texts.stream().filter(t -> t.text().equals(text)).findFirst()
                .orElseThrow(() -> new AssertionError("not drawn: " + text));
    }

    private static String click(DrawnText text) {
        // The one-pixel offset puts the click inside the text's box rather than on its corner.
        return "click " + (text.x() + 1) + " " + (text.y() + 1);
    }

    /** A click on the star drawn on the row's centre line. */
    private String star(String title) {
        int y = text(title).y() + 4;
        // Scanning right to left makes the rightmost pixel in either star colour on that line the
        // click target.
        for (int x = frame.image.getWidth() - 1; x >= 0; x--) {
            int pixel = frame.image.getRGB(x, y);
            if (pixel == STAR_OFF || pixel == STAR_ON) return "click " + x + " " + y;
        }
        throw new AssertionError("no star on " + title);
    }

    private List<String> rows() {
        Set<String> titles = MusicCatalog.ALL.stream().map(MusicEntry::titleEn).collect(Collectors.toSet());
        // Keeps drawing order and drops drawn text that is no track title, such as labels and
        // chips.
        return frame.texts.stream().map(DrawnText::text).filter(titles::contains).toList();
    }

    private static List<String> titles(String category) {
        return MusicCatalog.ALL.stream().filter(e -> e.category().equals(category)).map(MusicEntry::titleEn).toList();
    }

    private static Set<String> music() {
        return CLIENT.method_1483().playing.stream().filter(s -> s.getCategory() == class_3419.field_15253)
                .map(s -> s.getId().toString()).collect(Collectors.toSet());
    }

    private static InputStreamReader resource(String path) {
        return new InputStreamReader(MusicMenuTest.class.getResourceAsStream(path), StandardCharsets.UTF_8);
    }
}
