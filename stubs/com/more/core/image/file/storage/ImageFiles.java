package com.more.core.image.file.storage;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Stand-in for the com.more library's image files in external storage.
 */
public final class ImageFiles {

    private ImageFiles() {
    }

    /**
     * The file name in the external storage folder of that name, the folder made if missing.
     */
    public static File getFile(String folder, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        return new File(dir, name);
    }

    public static Uri getUri(String folder, String name) {
        return Uri.fromFile(getFile(folder, name));
    }
}
