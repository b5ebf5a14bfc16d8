/*
 * Uses the grid position as an index into patternAdapter's list, so grid order and list order must
 * match. For example, position 1 in the animal category gives sticker/animal/2.png.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the asset path of the sticker clicked in PatternMenu's grid to its listener.
 */
class PatternItemListener implements AdapterView.OnItemClickListener {

    final PatternMenu owner;

    PatternItemListener(PatternMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.listener != null) {
            owner.listener.onPatternPicked(owner.patternAdapter.getItems().get(position));
        }
    }
}
