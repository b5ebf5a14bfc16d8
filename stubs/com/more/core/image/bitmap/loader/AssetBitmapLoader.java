package com.more.core.image.bitmap.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the com.more library's asset image loader.
 */
public final class AssetBitmapLoader {

    private AssetBitmapLoader() {
    }

    /**
     * The asset at path decoded, or null when it is missing or not an image.
     */
    public static Bitmap load(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
