/*
 * Links the share action menu back to the activity: closing it empties the submenu area and shows
 * the main menu again, and each chosen action string goes to handleAction.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

import com.belnofen.patternator.pattern.menu.MenuListener;

class ActivityMenuListener implements MenuListener {

    final PatternatorActivity activity;

    ActivityMenuListener(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        activity.submenuContent.removeAllViews();
        activity.patternatorMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAction(String action) {
        activity.handleAction(action);
    }
}
