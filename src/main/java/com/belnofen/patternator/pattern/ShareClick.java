/*
 * On click, shares the last saved image through the library's general share, using the uri that
 * savePicture stored; the clicked view is not read.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

import com.more.core.share.apps.GeneralShare;

public class ShareClick implements View.OnClickListener {

    final PatternatorActivity activity;

    public ShareClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GeneralShare.share(activity.context, activity.savedUri);
    }

}
