/*
 * On click, passes the context and the last saved image uri to the library's "more" share action;
 * the view argument is unused.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

import com.more.core.share.apps.MoreShare;

public class MoreClick implements View.OnClickListener {

    final PatternatorActivity activity;

    public MoreClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MoreShare.share(activity.context, activity.savedUri);
    }

}
