package com.more.core.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the com.more library's email sharing.
 */
public final class EmailShare {

    private EmailShare() {
    }

    /**
     * Starts an email to the address to, if any, with subject, text and the image at uri attached.
     */
    public static void send(Activity activity, String to, String subject, String text, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        if (to != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(intent);
    }
}
