/*
 * Reacts to the tile mode menu. The slider rescales the image inside the current tile in place,
 * while choosing a mode stores it on the activity and rebuilds the pattern. It draws with the
 * activity's shared paint and sourceCanvas, so updatePattern must have run first.
 */
package com.belnofen.patternator.pattern;

import android.graphics.Rect;
import android.view.View;

import com.more.core.geometry.RectScaler;
import com.more.core.paint.Xfermodes;
import com.belnofen.patternator.pattern.menu.TileListener;
import com.belnofen.patternator.pattern.menu.data.TileMode;

class PatternTileListener implements TileListener {

    final TileModeClick owner;

    PatternTileListener(TileModeClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        owner.activity.submenuContent.removeAllViews();
        owner.activity.patternatorMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(int progress) {
        // Maps progress to a scale; for progress 0 to 100 it runs from 1.0 down to 0.8, e.g. 50
        // gives 1 - 0.5 * 0.2 = 0.9.
        owner.activity.scale = 1.0F - progress / 100.0F * 0.2F;
        Rect rect = RectScaler.scale(new Rect(0, 0, owner.activity.sourceBitmap.getWidth(), owner.activity.sourceBitmap.getHeight()), owner.activity.scale);
        // clear the tile before redrawing the image at the new scale
        owner.activity.paint.setXfermode(Xfermodes.CLEAR);
        owner.activity.sourceCanvas.drawPaint(owner.activity.paint);
        // The shared paint is reset here; otherwise every later draw with it would clear pixels.
        owner.activity.paint.setXfermode(null);
        owner.activity.sourceCanvas.drawBitmap(owner.activity.sourceBitmap, null, rect, owner.activity.paint);
        // Only the view is invalidated, since the new tile was drawn through sourceCanvas.
        owner.activity.patternView.invalidate();
    }

    @Override
    public void onTileModeSelected(TileMode tileMode) {
        // Each of the five known modes is stored and the pattern rebuilt; any other value, null
        // included, changes nothing.
        if (tileMode == TileMode.RepeatRepeat) {
            owner.activity.tileMode = TileMode.RepeatRepeat;
            owner.activity.updatePattern();
        } else if (tileMode == TileMode.RepeatMirror) {
            owner.activity.tileMode = TileMode.RepeatMirror;
            owner.activity.updatePattern();
        } else if (tileMode == TileMode.MirrorRepeat) {
            owner.activity.tileMode = TileMode.MirrorRepeat;
            owner.activity.updatePattern();
        } else if (tileMode == TileMode.MirrorMirror) {
            owner.activity.tileMode = TileMode.MirrorMirror;
            owner.activity.updatePattern();
        } else if (tileMode == TileMode.RepeatRepeatXT) {
            owner.activity.tileMode = TileMode.RepeatRepeatXT;
            owner.activity.updatePattern();
        }
    }
}
