/*
 * Opens the pattern picker submenu over the hidden main menu, creating PatternMenu and its
 * PatternPickListener on the first tap and reusing them afterwards.
 */
package com.belnofen.patternator.pattern;

import android.view.View;
import android.widget.FrameLayout;

import com.belnofen.patternator.pattern.menu.PatternMenu;

class PatternClick implements View.OnClickListener {

    final PatternatorActivity activity;

    PatternClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submenuContent.removeAllViews();
        activity.patternatorMenu.setVisibility(View.INVISIBLE);
        // Unlike ColorClick, a reused menu is not reloaded before it is shown again.
        if (activity.patternMenu == null) {
            activity.patternMenu = new PatternMenu(activity.context);
            activity.patternMenu.setListener(new PatternPickListener(this));
        }
        // Half the screen height, e.g. 1920 gives 960.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(activity.screenWidth, activity.screenHeight / 2);
        activity.submenuContent.addView(activity.patternMenu, lp);
    }

}
