/*
 * Moves a PatternMenu to the People category on tap: it resets the seven category highlights,
 * accents People, records it and gives the grid a fresh pair of People adapters.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;

import bazaart.me.patternator.cn.R;

import com.more.viewgroup.scroll.adapter.ScrollAdapter;
import com.belnofen.patternator.pattern.menu.adapter.PatternAdapter;
import com.belnofen.patternator.pattern.menu.adapter.PatternType;

class PatternPeopleListener implements View.OnClickListener {

    final PatternMenu owner;

    PatternPeopleListener(PatternMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Guards against rebuilding when People is already the current category.
        if (owner.selectedPattern != PatternType.People) {

            owner.resetPatternHighlights();

            owner.findViewById(R.id.menu_pattern_people).setBackgroundColor(owner.getResources().getColor(R.color.colorAccent));
            owner.selectedPattern = PatternType.People;

            owner.patternGrid.setAdapter(null);

            owner.scrollAdapter.release();

            // Builds the People PatternAdapter and wraps its items in a ScrollAdapter of item size
            // 60; just above, the grid was detached and the old ScrollAdapter released.
            owner.patternAdapter = new PatternAdapter(owner.context, PatternType.People);
            owner.scrollAdapter = new ScrollAdapter(owner.context, owner.patternAdapter.getItems());
            owner.scrollAdapter.setItemSize(60);
            owner.patternGrid.setAdapter(owner.scrollAdapter);

        }

    }
}
