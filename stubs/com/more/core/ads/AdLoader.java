package com.more.core.ads;

import android.content.Context;

/**
 * Stand-in for the com.more library's ad loader. The ad networks are not part of this project, so
 * it shows no ad.
 */
public final class AdLoader {

    private AdLoader() {
    }

    public static void setMode(int mode) {
        // The mode picks which network's ads to show; there is none here.
    }

    public static void load(Context context, AdConfig config) {
        // No ad network here: nothing is loaded and the container stays empty.
    }
}
