/*
 * Forwards every progress change to the listener at once, including changes made by setProgress in
 * code, since fromUser is never checked. Touch start and stop need no handling.
 */
package com.belnofen.patternator.pattern.menu;

import android.widget.SeekBar;

/**
 * Hands TileModeMenu's seek bar progress, 0 to 100, to its listener.
 */
class TileSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TileModeMenu owner;

    TileSeekBarListener(TileModeMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (owner.listener != null) {
            owner.listener.onProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
