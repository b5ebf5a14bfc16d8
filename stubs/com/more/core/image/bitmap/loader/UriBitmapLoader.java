package com.more.core.image.bitmap.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Stand-in for the com.more library's image loader for content and file uris.
 */
public final class UriBitmapLoader {

    private UriBitmapLoader() {
    }

    /**
     * The image at uri decoded through the content resolver and scaled so that its longer side is
     * at most size pixels, or null when it can't be read.
     */
    public static Bitmap load(Context context, Uri uri, int size) {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= size) {
            return bitmap;
        }
        int width = Math.max(1, bitmap.getWidth() * size / longer);
        int height = Math.max(1, bitmap.getHeight() * size / longer);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaled;
    }
}
