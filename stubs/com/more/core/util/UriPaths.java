package com.more.core.util;

import android.net.Uri;

/**
 * Stand-in for the com.more library's uri helpers.
 */
public final class UriPaths {

    private UriPaths() {
    }

    /**
     * The file path of a file: uri, or null for no uri.
     */
    public static String getPath(Uri uri) {
        return uri == null ? null : uri.getPath();
    }
}
