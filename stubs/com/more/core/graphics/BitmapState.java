package com.more.core.graphics;

import android.graphics.Bitmap;

/**
 * Stand-in for the com.more library's bitmap checks.
 */
public final class BitmapState {

    private BitmapState() {
    }

    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }
}
