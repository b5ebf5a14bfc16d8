/*
 * onPatternPicked gets a full asset path such as sticker/animal/2.png; onPickImage starts the
 * gallery flow instead.
 */
package com.belnofen.patternator.pattern.menu;

/**
 * Callbacks of PatternMenu: the back button, a picked sticker's asset path and the gallery button.
 */
public interface PatternListener {

    void onClose();

    void onPatternPicked(String path);

    void onPickImage();
}
