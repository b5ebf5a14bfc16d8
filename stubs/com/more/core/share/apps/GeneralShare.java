package com.more.core.share.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the com.more library's share of an image to any app that takes one.
 */
public final class GeneralShare {

    private GeneralShare() {
    }

    public static void share(Context context, Uri uri) {
        context.startActivity(sendIntent(uri));
    }

    static Intent sendIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }
}
