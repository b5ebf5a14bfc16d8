/*
 * onProgress gets the seek bar's raw progress; the activity maps 0 to scale 1.0 and 100 to 0.8.
 */
package com.belnofen.patternator.pattern.menu;

import com.belnofen.patternator.pattern.menu.data.TileMode;

/**
 * Callbacks of TileModeMenu: the back button, the scale seek bar and a picked tile mode.
 */
public interface TileListener {

    void onClose();

    void onProgress(int progress);

    void onTileModeSelected(TileMode tileMode);
}
