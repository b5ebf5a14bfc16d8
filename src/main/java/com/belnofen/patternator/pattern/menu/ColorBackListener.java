/*
 * Back button of ColorMenu: forwards the click to the menu's listener as onClose, and does nothing
 * while no listener is set.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;

/**
 * The back button of ColorMenu: its listener hears onClose.
 */
class ColorBackListener implements View.OnClickListener {

    final ColorMenu owner;

    ColorBackListener(ColorMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onClose();
        }
    }
}
