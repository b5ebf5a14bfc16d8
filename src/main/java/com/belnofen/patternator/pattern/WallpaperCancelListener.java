/*
 * Negative button of the wallpaper dialog: it only dismisses the dialog, so the wallpaper manager
 * is never called and no bitmap is set.
 */
package com.belnofen.patternator.pattern;

import android.content.DialogInterface;

/**
 * Dismisses the wallpaper dialog without setting the wallpaper.
 */
class WallpaperCancelListener implements DialogInterface.OnClickListener {

    final WallpaperClick owner;

    WallpaperCancelListener(WallpaperClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
