/*
 * Starts the share launcher only when savePicture reports success, so savedUri has been written
 * before it is passed on; a failed save stops there.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

/**
 * Saves the picture and hands its uri to the share launcher, which opens ShareActivity.
 */
class RecClick implements View.OnClickListener {

    final PatternatorActivity activity;

    RecClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.savePicture()) {
            activity.shareLauncher.onResult(activity.savedUri);
        }
    }

}
