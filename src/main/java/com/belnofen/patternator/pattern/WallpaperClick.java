/*
 * Renders the current background and pattern into the activity's wallpaper-sized bitmap, in the
 * same steps as savePicture but without writing a file, then opens a confirm or cancel dialog
 * whose listeners are built from this click.
 */
package com.belnofen.patternator.pattern;

import android.app.AlertDialog;
import android.view.View;

import bazaart.me.patternator.cn.R;

class WallpaperClick implements View.OnClickListener {

    final PatternatorActivity activity;

    WallpaperClick(PatternatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The render happens before the dialog opens, so the bitmap already holds it whichever
        // button is pressed.
        activity.wallpaperCanvas.drawColor(activity.backgroundColor);
        activity.patternView.drawLayersInRect(activity.wallpaperCanvas, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setMessage(R.string.setWallpaperDetail);
        builder.setTitle(R.string.setWallpaper);
        builder.setPositiveButton(R.string.confirm, new WallpaperConfirmListener(this));
        builder.setNegativeButton(R.string.cancel, new WallpaperCancelListener(this));
        builder.create().show();
    }

}
