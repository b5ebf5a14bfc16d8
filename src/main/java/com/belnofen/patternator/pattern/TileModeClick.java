/*
 * Shows the tile mode submenu in place of the main menu, creating TileModeMenu with a
 * PatternTileListener on first use and reusing it afterwards.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

import com.belnofen.patternator.pattern.menu.TileModeMenu;

class TileModeClick implements View.OnClickListener {

    final PatternatorActivity activity;

    TileModeClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submenuContent.removeAllViews();
        activity.patternatorMenu.setVisibility(View.INVISIBLE);
        if (activity.tileModeMenu == null) {
            activity.tileModeMenu = new TileModeMenu(activity.context);
            activity.tileModeMenu.setListener(new PatternTileListener(this));
        }
        // No layout params are passed, so the container's defaults apply, unlike the fixed sizes
        // used for the color and pattern menus.
        activity.submenuContent.addView(activity.tileModeMenu);
    }

}
