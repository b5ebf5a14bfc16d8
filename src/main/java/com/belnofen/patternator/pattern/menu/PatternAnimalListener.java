/*
 * Handles a tap on the Animal category button of a PatternMenu by switching the menu's grid to
 * Animal patterns. It does this by changing the owner's package-private fields directly.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;

import bazaart.me.patternator.cn.R;

import com.more.viewgroup.scroll.adapter.ScrollAdapter;
import com.belnofen.patternator.pattern.menu.adapter.PatternAdapter;
import com.belnofen.patternator.pattern.menu.adapter.PatternType;

class PatternAnimalListener implements View.OnClickListener {

    final PatternMenu owner;

    PatternAnimalListener(PatternMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        // Tapping the category that is already shown does nothing, so repeated taps never rebuild
        // the grid.
        if (owner.selectedPattern != PatternType.Animal) {

            owner.resetPatternHighlights();

            owner.findViewById(R.id.menu_pattern_animal).setBackgroundColor(owner.getResources().getColor(R.color.colorAccent));
            owner.selectedPattern = PatternType.Animal;

            // The grid is detached before the old scroll adapter is released. owner.scrollAdapter
            // must be non-null here, which initData guarantees.
            owner.patternGrid.setAdapter(null);

            owner.scrollAdapter.release();

            owner.patternAdapter = new PatternAdapter(owner.context, PatternType.Animal);
            owner.scrollAdapter = new ScrollAdapter(owner.context, owner.patternAdapter.getItems());
            owner.scrollAdapter.setItemSize(60);
            owner.patternGrid.setAdapter(owner.scrollAdapter);

        }

    }
}
