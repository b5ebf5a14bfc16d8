/*
 * When its button is tapped and MirrorRepeat is not already active, moves the TileModeMenu's
 * highlight to that button, stores the mode and tells the menu's listener.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;

import bazaart.me.patternator.cn.R;

import com.belnofen.patternator.pattern.menu.data.TileMode;

class TileMirrorRepeatListener implements View.OnClickListener {

    final TileModeMenu owner;

    TileMirrorRepeatListener(TileModeMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        if (owner.tileMode != TileMode.MirrorRepeat) {

            owner.resetTileModeHighlights();

            owner.findViewById(R.id.menu_tilemode_mirrorrepeat).setBackgroundColor(owner.getResources().getColor(R.color.colorAccent));
            owner.tileMode = TileMode.MirrorRepeat;

            // The callback is skipped when no listener is set, but the mode and highlight still
            // change.
            if (owner.listener != null) {
                owner.listener.onTileModeSelected(TileMode.MirrorRepeat);
            }

        }

    }
}
