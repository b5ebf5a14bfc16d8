/*
 * Handles clicks in TileModeMenu's preview list. The clicked position picks a TileMode. Only a
 * change of mode resets the menu's highlights, moves the list selection, stores the mode and tells
 * the listener.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;
import android.widget.AdapterView;

import com.belnofen.patternator.pattern.menu.data.TileMode;

/**
 * Selects the tile mode clicked in TileModeMenu's list, whose items follow TileMode's order; it is
 * the only way to pick RepeatRepeatXT.
 */
class TileItemListener implements AdapterView.OnItemClickListener {

    final TileModeMenu owner;

    TileItemListener(TileModeMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // TileMode.values() is indexed by list position, so position 4 gives RepeatRepeatXT;
        // reordering the enum or the preview list breaks this mapping.
        TileMode tileMode = TileMode.values()[position];
        // As with the mode buttons, clicking the mode already chosen does nothing.
        if (owner.tileMode != tileMode) {

            // The menu's state is fully updated before the listener is called, so the listener
            // already sees owner.tileMode set to the new mode.
            owner.resetTileModeHighlights();
            owner.tileScrollAdapter.setSelection(position);
            owner.tileMode = tileMode;

            if (owner.listener != null) {
                owner.listener.onTileModeSelected(tileMode);
            }
        }
    }
}
