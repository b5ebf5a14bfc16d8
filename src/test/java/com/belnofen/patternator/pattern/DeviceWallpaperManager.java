/*
 * Robolectric shadow of WallpaperManager: calls to getDesiredMinimumWidth and
 * getDesiredMinimumHeight land here, and every other call goes to the ShadowWallpaperManager
 * superclass.
 */
package com.belnofen.patternator.pattern;

import android.app.WallpaperManager;
import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Host fix, not app code: Robolectric's wallpaper service answers 0 for the desired minimum size,
 * where a device gives its display size. This shadow answers the display's width and height and
 * keeps the rest of ShadowWallpaperManager, so a set bitmap stays recorded.
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaperManager extends ShadowWallpaperManager {

    @Implementation
    protected int getDesiredMinimumWidth() {
        // Reads the system display metrics rather than an activity's, so the value does not depend
        // on any window or configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
