/*
 * Shows a toast with the file path of the image that savePicture last wrote; it only reports the
 * path and writes nothing itself.
 */
package com.belnofen.patternator.pattern;

import android.view.View;

import com.more.core.util.UriPaths;

public class SaveClick implements View.OnClickListener {

    final PatternatorActivity activity;

    public SaveClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.messageToast.setText("Save Path:" + UriPaths.getPath(activity.savedUri));
        activity.messageToast.show();
    }

}
