/*
 * In the constructor, lists the file names in one category's asset folder and stores them as full
 * paths. For example, Animal gives folder sticker/animal and entries like sticker/animal/1.png.
 */
package com.belnofen.patternator.pattern.menu.adapter;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The asset paths of one category's stickers, from its folder under sticker/.
 */
public class PatternAdapter {

    private final List<String> items = new ArrayList<>();

    public PatternAdapter(Context context, PatternType type) {
        String folder = "sticker/" + type.name().toLowerCase(Locale.ROOT);
        try {
            for (String name : context.getAssets().list(folder)) {
                items.add(folder + "/" + name);
            }
        } catch (IOException e) {
            // A missing folder leaves the category empty.
        }
    }

    /**
     * Returns the live list, not a copy; PatternItemListener indexes it by grid position.
     */
    public List<String> getItems() {
        return items;
    }
}
