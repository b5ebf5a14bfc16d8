package com.more.core.share.apps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the com.more library's share through the system chooser or to one app.
 */
public final class MoreShare {

    private MoreShare() {
    }

    public static void share(Context context, Uri uri) {
        context.startActivity(Intent.createChooser(GeneralShare.sendIntent(uri), null));
    }

    public static void shareWith(Activity activity, String packageName, Uri uri) {
        Intent intent = GeneralShare.sendIntent(uri);
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
