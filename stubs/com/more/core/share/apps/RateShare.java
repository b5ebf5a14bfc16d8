package com.more.core.share.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the com.more library's rating: the app's page in the market app.
 */
public final class RateShare {

    private RateShare() {
    }

    public static void share(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }
}
