package com.more.core.util;

import android.content.Context;

/**
 * Stand-in for the com.more library's display helpers.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
