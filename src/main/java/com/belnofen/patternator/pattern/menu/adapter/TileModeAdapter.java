/*
 * Builds one preview path per TileMode in enum order, for example tilemode/RepeatRepeatXT.png at
 * index 4, so a list position equals the mode's ordinal as TileItemListener requires.
 */
package com.belnofen.patternator.pattern.menu.adapter;

import android.content.Context;

import com.belnofen.patternator.pattern.menu.data.TileMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One preview asset per tile mode, in TileMode's order.
 */
public class TileModeAdapter {

    private final List<String> items = new ArrayList<>();

    public TileModeAdapter(Context context) {
        for (TileMode tileMode : TileMode.values()) {
            items.add("tilemode/" + tileMode.name() + ".png");
        }
    }

    public List<String> getItems() {
        return items;
    }
}
