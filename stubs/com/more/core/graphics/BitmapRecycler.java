package com.more.core.graphics;

import android.graphics.Bitmap;

/**
 * Stand-in for the com.more library's bitmap recycling.
 */
public final class BitmapRecycler {

    private BitmapRecycler() {
    }

    /**
     * Recycles bitmap unless it is null or already recycled.
     */
    public static void recycle(Bitmap bitmap) {
        if (BitmapState.isValid(bitmap)) {
            bitmap.recycle();
        }
    }
}
