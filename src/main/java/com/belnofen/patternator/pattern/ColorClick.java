/*
 * Opens the color submenu in place of the hidden main menu, keeping the ColorMenu on the activity
 * so that later taps reuse the same instance.
 */
package com.belnofen.patternator.pattern;

import android.view.View;
import android.widget.FrameLayout;

import com.belnofen.patternator.pattern.menu.ColorMenu;

class ColorClick implements View.OnClickListener {

    final PatternatorActivity activity;

    ColorClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submenuContent.removeAllViews();
        activity.patternatorMenu.setVisibility(View.INVISIBLE);
        // The first tap builds the menu and its listener; later taps only reload the existing menu
        // before it is added back.
        if (activity.colorMenu == null) {
            activity.colorMenu = new ColorMenu(activity.context);
            activity.colorMenu.setListener(new ColorPickListener(this));
        } else {
            activity.colorMenu.reload();
        }
        // The menu spans the full screen width and a third of its height, e.g. a 1080x1920 screen
        // gives 1080x640.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(activity.screenWidth, activity.screenHeight / 3);
        activity.submenuContent.addView(activity.colorMenu, lp);
    }

}
