/*
 * Holds a fixed list of music entries plus one accent constant per category name. Each entry is
 * built through MusicEntry.of from a namespaced id string, identical titleRu and titleEn strings,
 * a lowercase category string and an accent int. Ids in the overworld, caves, creative, end,
 * nether, water and menu categories use the musicmenu namespace, and every disc entry uses the
 * minecraft namespace. List.of creates the list once during class initialization. It cannot be
 * modified afterwards, and its order is the declaration order.
 */
package com.bravilix;

import java.util.List;

/**
 * All eighty-six entries in ALL are built when the class is first initialized, so an exception
 * raised while building any entry would fail that initialization. List.of rejects null elements
 * and throws on any mutation attempt. Code that needs a filtered or sorted view must copy the list
 * first, and ALL mixes categories rather than grouping them.
 */
public final class MusicCatalog {
    /**
     * Private, so the catalog cannot be instantiated and is used only through its static members.
     */
    private MusicCatalog() {}

    /**
     * Like every C_ constant, this is a compile-time constant, so classes that read it get the
     * value inlined and must be recompiled when it changes. In ALL it is the accent of the four
     * menu entries: beginning_2, floating_trees, moog_city_2 and mutation.
     */
    public static final int C_MENU     = -9455645;
    /**
     * Accent for the six creative entries in ALL, aria_math through taswell, which sit together
     * between comforting_memories and crescent_dunes.
     */
    public static final int C_CREATIVE = -1850001;
    /**
     * The thirty-three overworld entries in ALL all take their accent from the shared literal
     * -9447030, so changing the accent of that group means editing each of those entries.
     */
    public static final int C_OVERWORLD= -2069910;
    /**
     * The nine caves entries in ALL, from an_ordinary_day to wending, all carry the shared literal
     * -7349820 as their accent, so a change for that group has to be made entry by entry.
     */
    public static final int C_CAVES    = -2514784;
    /**
     * Accent for the seven nether entries in ALL, a contiguous block running from
     * ballad_of_the_cats to warmth.
     */
    public static final int C_NETHER   = -1872017;
    /**
     * Accent for the three end entries in ALL: alpha, boss and the_end, which appear
     * consecutively.
     */
    public static final int C_END      = -3831072;
    /**
     * Accent for the three water entries in ALL: axolotl, dragon_fish and shuniji, which appear
     * consecutively.
     */
    public static final int C_WATER    = -8402945;
    /**
     * Accent for the twenty-one disc entries that close ALL, the only entries whose ids use the
     * minecraft namespace. Each of their titles except the lava_chicken one appends a credited
     * name after a dash.
     */
    public static final int C_DISC     = -1855377;

    // Overworld and cave tracks use their own accents, not C_OVERWORLD / C_CAVES.
    public static final List<MusicEntry> ALL = List.of(
        MusicEntry.of("musicmenu:a_familiar_room", "A Familiar Room", "A Familiar Room", "overworld", -9447030),
        MusicEntry.of("musicmenu:an_ordinary_day", "An Ordinary Day", "An Ordinary Day", "caves", -7349820),
        MusicEntry.of("musicmenu:ancestry", "Ancestry", "Ancestry", "caves", -7349820),
        MusicEntry.of("musicmenu:below_and_above", "Below And Above", "Below And Above", "overworld", -9447030),
        MusicEntry.of("musicmenu:broken_clocks", "Broken Clocks", "Broken Clocks", "overworld", -9447030),
        MusicEntry.of("musicmenu:bromeliad", "Bromeliad", "Bromeliad", "overworld", -9447030),
        MusicEntry.of("musicmenu:clark", "Clark", "Clark", "overworld", -9447030),
        MusicEntry.of("musicmenu:comforting_memories", "Comforting Memories", "Comforting Memories", "overworld", -9447030),
        MusicEntry.of("musicmenu:aria_math", "Aria Math", "Aria Math", "creative", C_CREATIVE),
        MusicEntry.of("musicmenu:biome_fest", "Biome Fest", "Biome Fest", "creative", C_CREATIVE),
        MusicEntry.of("musicmenu:blind_spots", "Blind Spots", "Blind Spots", "creative", C_CREATIVE),
        MusicEntry.of("musicmenu:dreiton", "Dreiton", "Dreiton", "creative", C_CREATIVE),
        MusicEntry.of("musicmenu:haunt_muskie", "Haunt Muskie", "Haunt Muskie", "creative", C_CREATIVE),
        MusicEntry.of("musicmenu:taswell", "Taswell", "Taswell", "creative", C_CREATIVE),
        MusicEntry.of("musicmenu:crescent_dunes", "Crescent Dunes", "Crescent Dunes", "overworld", -9447030),
        MusicEntry.of("musicmenu:danny", "Danny", "Danny", "overworld", -9447030),
        MusicEntry.of("musicmenu:deeper", "Deeper", "Deeper", "caves", -7349820),
        MusicEntry.of("musicmenu:dry_hands", "Dry Hands", "Dry Hands", "overworld", -9447030),
        MusicEntry.of("musicmenu:echo_in_the_wind", "Echo In The Wind", "Echo In The Wind", "overworld", -9447030),
        MusicEntry.of("musicmenu:eld_unknown", "Eld Unknown", "Eld Unknown", "caves", -7349820),
        MusicEntry.of("musicmenu:alpha", "Alpha", "Alpha", "end", C_END),
        MusicEntry.of("musicmenu:boss", "Boss", "Boss", "end", C_END),
        MusicEntry.of("musicmenu:the_end", "The End", "The End", "end", C_END),
        MusicEntry.of("musicmenu:endless", "Endless", "Endless", "caves", -7349820),
        MusicEntry.of("musicmenu:featherfall", "Featherfall", "Featherfall", "overworld", -9447030),
        MusicEntry.of("musicmenu:fireflies", "Fireflies", "Fireflies", "overworld", -9447030),
        MusicEntry.of("musicmenu:floating_dream", "Floating Dream", "Floating Dream", "overworld", -9447030),
        MusicEntry.of("musicmenu:haggstrom", "Haggstrom", "Haggstrom", "overworld", -9447030),
        MusicEntry.of("musicmenu:infinite_amethyst", "Infinite Amethyst", "Infinite Amethyst", "caves", -7349820),
        MusicEntry.of("musicmenu:key", "Key", "Key", "overworld", -9447030),
        MusicEntry.of("musicmenu:komorebi", "Komorebi", "Komorebi", "overworld", -9447030),
        MusicEntry.of("musicmenu:left_to_bloom", "Left To Bloom", "Left To Bloom", "overworld", -9447030),
        MusicEntry.of("musicmenu:lilypad", "Lilypad", "Lilypad", "overworld", -9447030),
        MusicEntry.of("musicmenu:living_mice", "Living Mice", "Living Mice", "overworld", -9447030),
        MusicEntry.of("musicmenu:mice_on_venus", "Mice On Venus", "Mice On Venus", "overworld", -9447030),
        MusicEntry.of("musicmenu:minecraft", "Minecraft", "Minecraft", "overworld", -9447030),
        MusicEntry.of("musicmenu:ballad_of_the_cats", "Ballad Of The Cats", "Ballad Of The Cats", "nether", C_NETHER),
        MusicEntry.of("musicmenu:concrete_halls", "Concrete Halls", "Concrete Halls", "nether", C_NETHER),
        MusicEntry.of("musicmenu:chrysopoeia", "Chrysopoeia", "Chrysopoeia", "nether", C_NETHER),
        MusicEntry.of("musicmenu:dead_voxel", "Dead Voxel", "Dead Voxel", "nether", C_NETHER),
        MusicEntry.of("musicmenu:rubedo", "Rubedo", "Rubedo", "nether", C_NETHER),
        MusicEntry.of("musicmenu:so_below", "So Below", "So Below", "nether", C_NETHER),
        MusicEntry.of("musicmenu:warmth", "Warmth", "Warmth", "nether", C_NETHER),
        MusicEntry.of("musicmenu:one_more_day", "One More Day", "One More Day", "overworld", -9447030),
        MusicEntry.of("musicmenu:os_piano", "Os Piano", "Os Piano", "overworld", -9447030),
        MusicEntry.of("musicmenu:oxygene", "Oxygène", "Oxygène", "overworld", -9447030),
        MusicEntry.of("musicmenu:pokopoko", "Pokopoko", "Pokopoko", "caves", -7349820),
        MusicEntry.of("musicmenu:puzzlebox", "Puzzlebox", "Puzzlebox", "overworld", -9447030),
        MusicEntry.of("musicmenu:stand_tall", "Stand Tall", "Stand Tall", "caves", -7349820),
        MusicEntry.of("musicmenu:subwoofer_lullaby", "Subwoofer Lullaby", "Subwoofer Lullaby", "overworld", -9447030),
        MusicEntry.of("musicmenu:aerie", "Aerie", "Aerie", "overworld", -9447030),
        MusicEntry.of("musicmenu:firebugs", "Firebugs", "Firebugs", "overworld", -9447030),
        MusicEntry.of("musicmenu:labyrinthine", "Labyrinthine", "Labyrinthine", "overworld", -9447030),
        MusicEntry.of("musicmenu:sweden", "Sweden", "Sweden", "overworld", -9447030),
        MusicEntry.of("musicmenu:watcher", "Watcher", "Watcher", "overworld", -9447030),
        MusicEntry.of("musicmenu:axolotl", "Axolotl", "Axolotl", "water", C_WATER),
        MusicEntry.of("musicmenu:dragon_fish", "Dragon Fish", "Dragon Fish", "water", C_WATER),
        MusicEntry.of("musicmenu:shuniji", "Shuniji", "Shuniji", "water", C_WATER),
        MusicEntry.of("musicmenu:wending", "Wending", "Wending", "caves", -7349820),
        MusicEntry.of("musicmenu:wet_hands", "Wet Hands", "Wet Hands", "overworld", -9447030),
        MusicEntry.of("musicmenu:yakusoku", "Yakusoku", "Yakusoku", "overworld", -9447030),
        MusicEntry.of("musicmenu:beginning_2", "Beginning 2", "Beginning 2", "menu", C_MENU),
        MusicEntry.of("musicmenu:floating_trees", "Floating Trees", "Floating Trees", "menu", C_MENU),
        MusicEntry.of("musicmenu:moog_city_2", "Moog City 2", "Moog City 2", "menu", C_MENU),
        MusicEntry.of("musicmenu:mutation", "Mutation", "Mutation", "menu", C_MENU),
        MusicEntry.of("minecraft:music_disc.13", "13 — C418", "13 — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.cat", "cat — C418", "cat — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.blocks", "blocks — C418", "blocks — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.chirp", "chirp — C418", "chirp — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.far", "far — C418", "far — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.mall", "mall — C418", "mall — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.mellohi", "mellohi — C418", "mellohi — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.stal", "stal — C418", "stal — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.strad", "strad — C418", "strad — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.ward", "ward — C418", "ward — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.11", "11 — C418", "11 — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.wait", "wait — C418", "wait — C418", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.otherside", "otherside — Lena Raine", "otherside — Lena Raine", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.5", "5 — Samuel Åberg", "5 — Samuel Åberg", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.pigstep", "Pigstep — Lena Raine", "Pigstep — Lena Raine", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.relic", "Relic — Aaron Cherof", "Relic — Aaron Cherof", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.creator", "Creator — Lena Raine", "Creator — Lena Raine", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.creator_music_box", "Creator (Music Box) — Lena Raine", "Creator (Music Box) — Lena Raine", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.precipice", "Precipice — Aaron Cherof", "Precipice — Aaron Cherof", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.tears", "Tears — Aaron Cherof", "Tears — Aaron Cherof", "disc", C_DISC),
        MusicEntry.of("minecraft:music_disc.lava_chicken", "Lava Chicken", "Lava Chicken", "disc", C_DISC)
    );
}
