/*
 * Handles messages on the activity's handler: a message whose what is 0 opens the share action
 * menu, and any other code is ignored.
 */
package com.belnofen.patternator.pattern;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler {

    final PatternatorActivity activity;

    ActivityHandler(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.showActionMenu();
        }
    }
}
