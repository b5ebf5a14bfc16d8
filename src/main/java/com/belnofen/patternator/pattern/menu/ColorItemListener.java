/*
 * Looks up the clicked position in ColorMenu's adapter, whose items are boxed Integer colours, and
 * passes the unboxed value to onColorPicked; with no listener the click is ignored.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the colour clicked in ColorMenu's grid to its listener.
 */
class ColorItemListener implements AdapterView.OnItemClickListener {

    final ColorMenu owner;

    ColorItemListener(ColorMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.listener != null) {
            owner.listener.onColorPicked((Integer) owner.adapter.getItem(position));
        }
    }
}
