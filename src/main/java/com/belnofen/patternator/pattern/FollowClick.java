/*
 * When its view is clicked, starts a view intent for the follow_url string resource; the platform
 * picks the app that handles that address.
 */
package com.belnofen.patternator.pattern;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bazaart.me.patternator.cn.R;

/**
 * Opens the maker's page in a viewer.
 */
class FollowClick implements View.OnClickListener {

    final PatternatorActivity activity;

    FollowClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.follow_url))));
    }

}
