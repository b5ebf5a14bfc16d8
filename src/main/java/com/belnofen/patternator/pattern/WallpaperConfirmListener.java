/*
 * Positive button of the wallpaper dialog: hands the activity's prepared wallpaperBitmap to the
 * wallpaper manager, which records it as the system wallpaper.
 */
package com.belnofen.patternator.pattern;

import android.content.DialogInterface;

import bazaart.me.patternator.cn.R;

import java.io.IOException;

/**
 * Sets the rendered wallpaper bitmap as the device wallpaper.
 */
class WallpaperConfirmListener implements DialogInterface.OnClickListener {

    final WallpaperClick owner;

    WallpaperConfirmListener(WallpaperClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            owner.activity.wallpaperManager.setBitmap(owner.activity.wallpaperBitmap);
        } catch (IOException e) {
            // The IOException is not rethrown; the activity's single messageToast is reused with
            // the no-wallpaper warning text so the user learns the set failed.
            owner.activity.messageToast.setText(R.string.warning_no_wallpaper);
            owner.activity.messageToast.show();
        }
    }
}
