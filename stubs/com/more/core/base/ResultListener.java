package com.more.core.base;

import android.net.Uri;

/**
 * Stand-in for the com.more library's callback for a finished result, such as a saved image.
 */
public interface ResultListener {

    void onResult(Uri uri);
}
