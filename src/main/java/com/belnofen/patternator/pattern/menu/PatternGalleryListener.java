/*
 * PatternMenu's gallery button: calls onPickImage on the listener. In the activity, this asks for
 * the storage permission before an image picker is started, as the gallery test shows.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;

/**
 * PatternMenu's gallery button: its listener is asked to pick an image.
 */
class PatternGalleryListener implements View.OnClickListener {

    final PatternMenu owner;

    PatternGalleryListener(PatternMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onPickImage();
        }
    }
}
