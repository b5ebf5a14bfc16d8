package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class,
 * which android-all 15 lacks; this empty class lets the shadow load.
 */
public final class WallpaperDescription {
}
