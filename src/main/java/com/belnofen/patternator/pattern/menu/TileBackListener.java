/*
 * Back button of TileModeMenu: forwards the click to the menu's listener as onClose and is a no-op
 * when no listener is set.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;

/**
 * The back button of TileModeMenu: its listener hears onClose.
 */
class TileBackListener implements View.OnClickListener {

    final TileModeMenu owner;

    TileBackListener(TileModeMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onClose();
        }
    }
}
