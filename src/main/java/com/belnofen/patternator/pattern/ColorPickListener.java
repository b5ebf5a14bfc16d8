/*
 * Bridges ColorMenu's callbacks to the owning ColorClick's activity. Closing empties the submenu
 * area and shows the main menu again. A picked colour is stored in backgroundColor and painted on
 * the pattern area at once.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

import com.belnofen.patternator.pattern.menu.ColorListener;

/**
 * Colour menu callbacks: a picked colour becomes the activity's background.
 */
class ColorPickListener implements ColorListener {

    final ColorClick owner;

    ColorPickListener(ColorClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        owner.activity.submenuContent.removeAllViews();
        owner.activity.patternatorMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onColorPicked(int color) {
        owner.activity.backgroundColor = color;
        owner.activity.patternContent.setBackgroundColor(color);
    }
}
