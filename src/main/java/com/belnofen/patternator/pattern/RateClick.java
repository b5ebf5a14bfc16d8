/*
 * On click, sends the context and the last saved image uri to the library's rate share action; the
 * view argument is unused.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

import com.more.core.share.apps.RateShare;

public class RateClick implements View.OnClickListener {

    final PatternatorActivity activity;

    public RateClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RateShare.share(activity.context, activity.savedUri);
    }

}
