/*
 * ColorPickListener implements it to restore the main menu and set the background.
 */
package com.belnofen.patternator.pattern.menu;

/**
 * Callbacks of ColorMenu: the back button and a picked colour.
 */
public interface ColorListener {

    void onClose();

    void onColorPicked(int color);
}
