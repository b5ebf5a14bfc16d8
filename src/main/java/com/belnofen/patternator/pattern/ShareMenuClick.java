/*
 * Saves first, so savedUri exists before any share action uses it. On success, empty message 0
 * goes to the activity's handler, and the share menu appears on a later looper pass.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

/**
 * Saves the picture, then asks the activity's handler to open the share menu.
 */
class ShareMenuClick implements View.OnClickListener {

    final PatternatorActivity activity;

    ShareMenuClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.savePicture()) {
            activity.handler.sendEmptyMessage(0);
        }
    }

}
