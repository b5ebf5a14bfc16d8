/*
 * Receives a result uri and opens ShareActivity with that uri as the intent data; initData creates
 * one of these on the activity.
 */
package com.belnofen.patternator.pattern;

import android.content.Intent;
import android.net.Uri;

import com.more.core.base.ResultListener;
import com.belnofen.patternator.share.ShareActivity;

class ShareLauncher implements ResultListener {

    final PatternatorActivity activity;

    ShareLauncher(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Uri uri) {
        Intent intent = new Intent(activity.context, ShareActivity.class);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
