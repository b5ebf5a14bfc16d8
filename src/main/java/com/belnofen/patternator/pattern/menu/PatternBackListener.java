/*
 * Back button of PatternMenu: forwards the click to the menu's listener as onClose; nothing
 * happens while that listener is null.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;

/**
 * The back button of PatternMenu: its listener hears onClose.
 */
class PatternBackListener implements View.OnClickListener {

    final PatternMenu owner;

    PatternBackListener(PatternMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onClose();
        }
    }
}
