/*
 * Makes RepeatRepeat the TileModeMenu's tile mode on tap, moving the highlight to its button and
 * reporting the change to the menu's listener.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;

import bazaart.me.patternator.cn.R;

import com.belnofen.patternator.pattern.menu.data.TileMode;

class TileRepeatRepeatListener implements View.OnClickListener {

    final TileModeMenu owner;

    TileRepeatRepeatListener(TileModeMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        // RepeatRepeat is the menu's starting mode, so tapping it does nothing until another mode
        // has been chosen.
        if (owner.tileMode != TileMode.RepeatRepeat) {

            owner.resetTileModeHighlights();

            owner.findViewById(R.id.menu_tilemode_repeatrepeat).setBackgroundColor(owner.getResources().getColor(R.color.colorAccent));
            owner.tileMode = TileMode.RepeatRepeat;

            if (owner.listener != null) {
                owner.listener.onTileModeSelected(TileMode.RepeatRepeat);
            }

        }

    }
}
