/*
 * On click, hands the context and savedUri, the uri that savePicture last stored, to the library's
 * export share; the clicked view is not read.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

import com.more.core.share.apps.ExportShare;

public class ExportClick implements View.OnClickListener {

    final PatternatorActivity activity;

    public ExportClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExportShare.share(activity.context, activity.savedUri);
    }

}
