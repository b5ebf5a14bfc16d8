package com.more.core.share.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the com.more library's export: the image opened in another app.
 */
public final class ExportShare {

    private ExportShare() {
    }

    public static void share(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        context.startActivity(intent);
    }
}
