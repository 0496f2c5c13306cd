/*
 * Shows a searchable, filterable list of the tracks in MusicCatalog.ALL inside a centered panel,
 * with category chips, a favorite star per row and a footer naming the current track. method_25426
 * lays out the panel, search field, chips, list area and footer buttons, then calls rebuild, which
 * recomputes filtered and maxScroll from the search text, selectedCategory and FavoritesStore.
 * Drawing and click handling read the same layout fields and scroll value, so the hit-testing in
 * method_25402 must keep matching the row geometry in drawList and drawRow. Playback goes through
 * MusicMenuMod, while currentlyPlaying is tracked only inside this screen.
 */
package com.bravilix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class MusicMenuScreen extends class_437 {
    private static final int PAD = 12;
    /**
     * Each row's top is derived as index * ROW_H in drawing, click hit-testing, maxScroll, paging
     * and ensureVisible, so changing this value moves all of them together.
     */
    private static final int ROW_H = 24;
    private static final int SCROLL_SPEED = 16;

    /**
     * Colors are packed as 0xAARRGGBB; C_DIM, C_HOVER and C_PLAYING carry partial alpha so they
     * tint whatever lies beneath them.
     */
    private static final int C_DIM = 0xB0000000;
    private static final int C_PANEL = 0xF2101318;
    private static final int C_BORDER = 0xFF2A2E3A;
    private static final int C_HEADER = 0xFF8E2A2A;
    private static final int C_LIST_BG = 0xFF14161D;
    private static final int C_TEXT = 0xFFE8E8EE;
    private static final int C_TEXT_DIM = 0xFF9A9AB0;
    private static final int C_HOVER = 0x28FFFFFF;
    private static final int C_PLAYING = 0x40E06A6A;
    private static final int C_ACCENT_PLAY = 0xFFFF9E9E;
    private static final int C_STAR_ON = 0xFFFFD24A;
    private static final int C_STAR_OFF = 0xFF4A4D5A;

    /**
     * Layout fields are zero until method_25426 assigns them; the drawing and input methods all
     * depend on them.
     */
    private int panelX, panelY, panelW, panelH;
    private int listX, listY, listW, listH;
    private int footerY;

    private class_342 search;
    private final List<Filter> filters = new ArrayList<>();
    /**
     * Null stands for the "all" chip; "favorites" is matched against FavoritesStore in rebuild
     * rather than against an entry's category.
     */
    private String selectedCategory = null;
    /**
     * Replaced as a whole by rebuild and never edited in place; scroll stays within 0..maxScroll,
     * where maxScroll is max(0, rows * ROW_H - listH).
     */
    private List<MusicEntry> filtered = new ArrayList<>();
    private int scroll = 0;
    private int maxScroll = 0;
    /**
     * Set and cleared only by this screen, so a new instance starts at null.
     */
    private class_2960 currentlyPlaying = null;

    public MusicMenuScreen() {
        super(class_2561.method_43471("musicmenu.title"));
    }

    @Override
    protected void method_25426() {
        int maxW = 580, maxH = 460;
        // For an 854x480 window: panelW = min(580, 814) = 580, panelH = min(460, 440) = 440,
        // panelX = (854 - 580) / 2 = 137, panelY = (480 - 440) / 2 = 20.
        panelW = Math.min(maxW, this.field_22789 - 40);
        panelH = Math.min(maxH, this.field_22790 - 40);
        panelX = (this.field_22789 - panelW) / 2;
        panelY = (this.field_22790 - panelH) / 2;

        int searchX = panelX + PAD;
        int searchY = panelY + 34;
        search = new class_342(this.field_22793, searchX, searchY, panelW - PAD * 2, 18,
                class_2561.method_43471("musicmenu.search_placeholder"));
        search.method_47404(class_2561.method_43471("musicmenu.search_placeholder"));
        // Every text change refilters the list; rebuild reads this field, so search must be
        // assigned before any text change can reach it.
        search.method_1863(s -> rebuild());
        method_37063(search);

        // Clearing first keeps a repeated call from adding a second set of chips.
        filters.clear();
        String[] cats = new String[] {
                "all", "favorites", "menu", "creative",
                "overworld", "caves", "nether", "end", "water", "disc"
        };
        int fx = panelX + PAD;
        int fy = searchY + search.method_25364() + 6;
        int maxX = panelX + panelW - PAD;
        for (String c : cats) {
            class_2561 label = categoryLabel(c);
            int w = this.field_22793.method_27525(label) + 18;
            // A chip that would cross the panel's right padding wraps to a new row 22 px lower,
            // starting again at the left padding.
            if (fx + w > maxX) { fx = panelX + PAD; fy += 22; }
            filters.add(new Filter(c, fx, fy, w, 18));
            fx += w + 5;
        }

        listX = panelX + PAD;
        // The list starts 26 px below the top of the last chip row, so its top moves down when the
        // chips wrap.
        listY = fy + 26;
        listW = panelW - PAD * 2;
        footerY = panelY + panelH - PAD - 18;
        listH = footerY - listY - 8;
        // listH never drops below 60, even on a window too short to fit it above the footer.
        if (listH < 60) listH = 60;

        method_37063(class_4185.method_46430(class_2561.method_43471("musicmenu.close"),
                b -> method_25419()).method_46434(panelX + PAD, footerY, 70, 18).method_46431());
        // Stopping also clears currentlyPlaying so the footer and the row highlight change on the
        // next frame.
        method_37063(class_4185.method_46430(class_2561.method_43471("musicmenu.stop"),
                b -> {
                    MusicMenuMod.stop();
                    currentlyPlaying = null;
                }).method_46434(panelX + panelW - PAD - 90, footerY, 90, 18).method_46431());

        rebuild();
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float partialTick) {
        super.method_25394(g, mouseX, mouseY, partialTick);
        // The list and footer are drawn after the super call, the chips and panel earlier in
        // method_25420.
        drawList(g, mouseX, mouseY);
        drawFooter(g);
    }

    @Override
    public void method_25420(class_332 g, int mouseX, int mouseY, float partialTick) {
        // The background pass dims the whole window, then draws the panel, the centered title and
        // the filter chips.
        g.method_25294(0, 0, this.field_22789, this.field_22790, C_DIM);
        drawPanel(g);
        g.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, panelY + 12, 0xFFFFFFFF);
        drawFilters(g, mouseX, mouseY);
    }

    private void drawPanel(class_332 g) {
        g.method_25294(panelX, panelY, panelX + panelW, panelY + panelH, C_PANEL);
        g.method_25294(panelX, panelY, panelX + panelW, panelY + 1, C_BORDER);
        g.method_25294(panelX, panelY + panelH - 1, panelX + panelW, panelY + panelH, C_BORDER);
        g.method_25294(panelX, panelY, panelX + 1, panelY + panelH, C_BORDER);
        g.method_25294(panelX + panelW - 1, panelY, panelX + panelW, panelY + panelH, C_BORDER);
        g.method_25294(panelX + 1, panelY + 1, panelX + panelW - 1, panelY + 2, C_HEADER);
    }

    private void drawFilters(class_332 g, int mx, int my) {
        for (Filter f : filters) {
            boolean selected = f.matches(selectedCategory);
            boolean hover = f.contains(mx, my);
            // The selected color takes priority, so hovering a selected chip leaves it unchanged.
            int bg = selected ? C_HEADER : hover ? 0xFF252A36 : 0xFF1A1E28;
            int fg = selected ? 0xFF0E1410 : C_TEXT;
            g.method_25294(f.x, f.y, f.x + f.w, f.y + f.h, bg);
            g.method_25294(f.x, f.y, f.x + 2, f.y + f.h, selected ? C_ACCENT_PLAY : C_BORDER);
            g.method_27534(this.field_22793, categoryLabel(f.cat),
                    f.x + f.w / 2, f.y + (f.h - 8) / 2, fg);
        }
    }

    private void drawList(class_332 g, int mx, int my) {
        g.method_25294(listX - 2, listY - 2, listX + listW + 2, listY + listH + 2, C_LIST_BG);
        if (filtered.isEmpty()) {
            g.method_27534(this.field_22793, class_2561.method_43471("musicmenu.no_results"),
                    listX + listW / 2, listY + listH / 2 - 4, C_TEXT_DIM);
            return;
        }
        // Rows are drawn between the method_44379 call bounded to the list rectangle and the
        // matching method_44380, while the loop still skips rows lying fully outside the list.
        g.method_44379(listX, listY, listX + listW, listY + listH);
        int y = listY - scroll;
        for (MusicEntry e : filtered) {
            // With scroll 30, row 0 sits at listY - 30 and its bottom at listY - 6, above listY,
            // so it is skipped.
            if (y + ROW_H >= listY && y <= listY + listH) {
                boolean hover = mx >= listX && mx <= listX + listW && my >= y && my <= y + ROW_H;
                boolean playing = currentlyPlaying != null && currentlyPlaying.equals(e.id());
                drawRow(g, e, listX, y, listW, hover, playing);
            }
            y += ROW_H;
        }
        g.method_44380();
        int totalH = filtered.size() * ROW_H;
        if (totalH > listH && maxScroll > 0) {
            int trackX = listX + listW - 4;
            // With listH 240 and 20 rows (totalH 480) the thumb is 240 * 240 / 480 = 120 px tall;
            // maxScroll is 240, so at scroll 120 its top is listY + 120 * 120 / 240 = listY + 60.
            int barH = Math.max(18, (int) ((float) listH * listH / totalH));
            int barY = listY + (int) ((float) (listH - barH) * scroll / maxScroll);
            g.method_25294(trackX, listY, trackX + 3, listY + listH, 0xFF1A1D26);
            g.method_25294(trackX, barY, trackX + 3, barY + barH, C_HEADER);
        }
    }

    private void drawRow(class_332 g, MusicEntry e, int x, int y, int w, boolean hover, boolean playing) {
        if (playing) g.method_25294(x, y, x + w, y + ROW_H, C_PLAYING);
        else if (hover) g.method_25294(x, y, x + w, y + ROW_H, C_HOVER);
        g.method_25294(x, y + 4, x + 3, y + ROW_H - 4, e.accent());

        int iconCx = x + 16, iconCy = y + 12;
        if (playing) drawStopIcon(g, iconCx, iconCy, C_TEXT);
        else drawPlayIcon(g, iconCx, iconCy, C_TEXT);

        // The row is laid out from right to left: star 18 px in from the edge, category label
        // ending 10 px left of the star, then a title clipped to the space between x + 30 and the
        // label minus 8 px.
        int starCx = x + w - 18;
        boolean fav = FavoritesStore.isFavorite(e.id().toString());
        drawStar(g, starCx, y + 12, 5f, fav ? C_STAR_ON : C_STAR_OFF);

        class_2561 cat = categoryLabel(e.category());
        int catX = starCx - 10 - this.field_22793.method_27525(cat);
        g.method_51439(this.field_22793, cat, catX, y + 8, e.accent(), false);

        int textX = x + 30;
        int textMax = catX - textX - 8;
        // The width passed for clipping is at least 40 px, so the title may run under the category
        // label in very narrow rows.
        String title = this.field_22793.method_27523(localizedTitle(e), Math.max(40, textMax));
        g.method_51433(this.field_22793, title, textX, y + 8, playing ? 0xFFFFFFFF : C_TEXT, false);
    }

    private void drawFooter(class_332 g) {
        // Text starts 80 px in from the panel padding so it clears the 70 px Close button.
        int tx = panelX + PAD + 80;
        if (currentlyPlaying != null) {
            MusicEntry e = findEntry(currentlyPlaying);
            // If the id is absent from the catalog, its raw id string is shown instead.
            String name = e != null ? localizedTitle(e) : currentlyPlaying.toString();
            g.method_51439(this.field_22793, class_2561.method_43470("\u266A ").method_27693(name),
                    tx, footerY + 5, C_ACCENT_PLAY, false);
        } else {
            g.method_51439(this.field_22793, class_2561.method_43471("musicmenu.nothing_playing"),
                    tx, footerY + 5, C_TEXT_DIM, false);
        }
    }

    private void drawPlayIcon(class_332 g, int cx, int cy, int color) {
        // Each of the 11 rows from dy = -5 to 5 shrinks linearly toward the tip: dy = 0 spans 8
        // px, dy = ±2 spans (int)(8 * 0.6) = 4 px and dy = ±5 spans 0.
        int lx = cx - 4, px = cx + 4, h = 5;
        for (int dy = -h; dy <= h; dy++) {
            int rx = (int) (lx + (px - lx) * (1.0 - (double) Math.abs(dy) / h));
            g.method_25294(lx, cy + dy, rx, cy + dy + 1, color);
        }
    }

    private void drawStopIcon(class_332 g, int cx, int cy, int color) {
        g.method_25294(cx - 4, cy - 4, cx + 4, cy + 4, color);
    }

    // Fills a five-pointed star polygon line by line (scanline fill).
    private void drawStar(class_332 g, int cx, int cy, float r, int color) {
        int[] xs = new int[10];
        int[] ys = new int[10];
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees apart start straight above the center, alternating the outer
            // radius r with the inner radius 0.45 * r.
            double ang = -Math.PI / 2 + i * Math.PI / 5;
            double rad = (i % 2 == 0) ? r : r * 0.45;
            xs[i] = (int) Math.round(cx + rad * Math.cos(ang));
            ys[i] = (int) Math.round(cy + rad * Math.sin(ang));
        }
        int minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE;
        for (int y : ys) { minY = Math.min(minY, y); maxY = Math.max(maxY, y); }
        for (int py = minY; py <= maxY; py++) {
            List<Integer> xints = new ArrayList<>();
            int j = 9;
            for (int i = 0; i < 10; i++) {
                int yi = ys[i], yj = ys[j];
                // The half-open test counts a vertex on the scanline for only one of its two
                // edges, so intersections come in pairs; edges with yi == yj never pass it, which
                // avoids dividing by zero.
                if ((yi <= py && yj > py) || (yj <= py && yi > py)) {
                    xints.add(xs[i] + (int) ((double) (py - yi) / (yj - yi) * (xs[j] - xs[i])));
                }
                j = i;
            }
            Collections.sort(xints);
            for (int k = 0; k + 1 < xints.size(); k += 2) {
                // Sorted intersections are filled pairwise under the even-odd rule; the +1 keeps
                // the right end pixel.
                g.method_25294(xints.get(k), py, xints.get(k + 1) + 1, py + 1, color);
            }
        }
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubleClick) {
        // If the super call reports the click handled, none of the list or chip logic runs.
        if (super.method_25402(click, doubleClick)) return true;
        double mouseX = click.comp_4798(), mouseY = click.comp_4799();
        // Non-left buttons are consumed without any action.
        if (click.method_74245() != GLFW.GLFW_MOUSE_BUTTON_LEFT) return true;

        for (Filter f : filters) {
            if (f.contains((int) mouseX, (int) mouseY)) {
                selectedCategory = f.cat.equals("all") ? null : f.cat;
                rebuild();
                return true;
            }
        }

        // The last 6 px of the list width are excluded, covering the scrollbar strip drawn at
        // listW - 4.
        if (mouseX >= listX && mouseX <= listX + listW - 6
                && mouseY >= listY && mouseY <= listY + listH) {
            // With scroll 30, a click at listY + 50 gives (50 + 30) / 24 = row 3.
            int idx = (int) ((mouseY - listY + scroll) / ROW_H);
            if (idx >= 0 && idx < filtered.size()) {
                MusicEntry e = filtered.get(idx);
                int rowY = listY - scroll + idx * ROW_H;
                int starCx = listX + listW - 18;
                // The star accepts clicks 12 px either side of its center; rebuild runs because
                // under the favorites filter the row can leave the list.
                if (mouseX >= starCx - 12 && mouseX <= starCx + 12
                        && mouseY >= rowY && mouseY <= rowY + ROW_H) {
                    MusicMenuMod.playClick();
                    FavoritesStore.toggle(e.id().toString());
                    rebuild();
                    return true;
                }
                MusicMenuMod.playClick();
                // Clicking the row already playing stops it; any other row starts playing and
                // becomes current.
                if (currentlyPlaying != null && currentlyPlaying.equals(e.id())) {
                    MusicMenuMod.stop();
                    currentlyPlaying = null;
                } else {
                    MusicMenuMod.play(e.id());
                    currentlyPlaying = e.id();
                }
                return true;
            }
        }
        // Clicks anywhere else are still reported as handled.
        return true;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY,
                                double horizontalAmount, double verticalAmount) {
        // A positive vertical amount lowers scroll; from scroll 40, an amount of 1 gives 40 - 16 =
        // 24, then it is clamped to 0..maxScroll.
        scroll = (int) Math.max(0, Math.min(maxScroll, scroll - verticalAmount * SCROLL_SPEED));
        return true;
    }

    @Override
    public boolean method_25404(class_11908 key) {
        int keyCode = key.comp_4795();
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            this.method_25419();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_PAGE_DOWN) {
            // Paging moves by listH - ROW_H so one row from the previous view stays in sight.
            scroll = Math.min(maxScroll, scroll + listH - ROW_H);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_PAGE_UP) {
            scroll = Math.max(0, scroll - (listH - ROW_H));
            return true;
        }
        // Left/right arrows switch to the previous/next track unless a widget consumed them.
        if (keyCode == GLFW.GLFW_KEY_LEFT || keyCode == GLFW.GLFW_KEY_RIGHT) {
            if (super.method_25404(key)) return true;
            MusicMenuMod.playClick();
            playRelative(keyCode == GLFW.GLFW_KEY_RIGHT ? 1 : -1);
            return true;
        }
        return super.method_25404(key);
    }

    private void playRelative(int delta) {
        // idx stays -1 when nothing is playing or the current track is filtered out; then forward
        // starts at row 0 and backward at the last row.
        if (filtered.isEmpty()) return;
        int idx = -1;
        for (int i = 0; i < filtered.size(); i++) {
            if (filtered.get(i).id().equals(currentlyPlaying)) { idx = i; break; }
        }
        int n = filtered.size();
        // The double modulo wraps negative results: idx 0, delta -1, n 5 gives ((-1 % 5) + 5) % 5
        // = 4.
        int next = idx < 0
                ? (delta > 0 ? 0 : n - 1)
                : ((idx + delta) % n + n) % n;
        MusicEntry e = filtered.get(next);
        MusicMenuMod.play(e.id());
        currentlyPlaying = e.id();
        ensureVisible(next);
    }

    private void ensureVisible(int idx) {
        // Scrolls only as far as needed: row 10 spans 240..264, so with listH 200 and scroll 0 the
        // scroll becomes 264 - 200 = 64, then is clamped to maxScroll.
        int rowTop = idx * ROW_H;
        int rowBot = rowTop + ROW_H;
        if (scroll > rowTop) scroll = rowTop;
        else if (scroll + listH < rowBot) scroll = rowBot - listH;
        scroll = Math.max(0, Math.min(maxScroll, scroll));
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private void rebuild() {
        // Matching is a case-insensitive substring test on the trimmed query against the title, id
        // and category joined by spaces.
        String q = search.method_1882().trim().toLowerCase();
        List<MusicEntry> out = new ArrayList<>();
        for (MusicEntry e : MusicCatalog.ALL) {
            if ("favorites".equals(selectedCategory)) {
                if (!FavoritesStore.isFavorite(e.id().toString())) continue;
            } else if (selectedCategory != null && !e.category().equals(selectedCategory)) {
                continue;
            }
            if (!q.isEmpty()) {
                String hay = (localizedTitle(e) + " " + e.id() + " " + e.category()).toLowerCase();
                if (!hay.contains(q)) continue;
            }
            out.add(e);
        }
        filtered = out;
        // Recomputed after every filter change, and scroll is pulled back so a shorter list never
        // leaves empty space at the top.
        maxScroll = Math.max(0, filtered.size() * ROW_H - listH);
        if (scroll > maxScroll) scroll = maxScroll;
    }

    private MusicEntry findEntry(class_2960 id) {
        // A linear scan of the catalog; returns null when no entry has this id.
        for (MusicEntry e : MusicCatalog.ALL) if (e.id().equals(id)) return e;
        return null;
    }

    private String localizedTitle(MusicEntry e) {
        String lang = "en_us";
        // Any Throwable during the lookup leaves lang at "en_us"; the lookup runs again for each
        // call, including each drawn row.
        try { lang = class_310.method_1551()
                .method_1526().method_4669(); } catch (Throwable ignored) {}
        // titleRu is chosen for language codes starting with "ru", titleEn for everything else,
        // including null.
        return (lang != null && lang.startsWith("ru")) ? e.titleRu() : e.titleEn();
    }

    private class_2561 categoryLabel(String cat) {
        // Any string not listed, including "all", gets the "all" label.
        return switch (cat) {
            case "menu" -> class_2561.method_43471("musicmenu.cat.menu");
            case "favorites" -> class_2561.method_43471("musicmenu.cat.favorites");
            case "creative" -> class_2561.method_43471("musicmenu.cat.creative");
            case "overworld" -> class_2561.method_43471("musicmenu.cat.overworld");
            case "caves" -> class_2561.method_43471("musicmenu.cat.caves");
            case "nether" -> class_2561.method_43471("musicmenu.cat.nether");
            case "end" -> class_2561.method_43471("musicmenu.cat.end");
            case "water" -> class_2561.method_43471("musicmenu.cat.water");
            case "disc" -> class_2561.method_43471("musicmenu.cat.disc");
            default -> class_2561.method_43471("musicmenu.cat.all");
        };
    }

    private record Filter(String cat, int x, int y, int w, int h) {
        boolean contains(int mx, int my) {
            // Bounds are inclusive on every side; the 5 px gap between chips keeps neighbours from
            // both matching one point.
            return mx >= x && mx <= x + w && my >= y && my <= y + h;
        }
        boolean matches(String selected) {
            // The "all" chip counts as selected only while selectedCategory is null.
            return cat.equals("all") ? selected == null : cat.equals(selected);
        }
    }
}
