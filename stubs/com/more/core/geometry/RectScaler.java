package com.more.core.geometry;

import android.graphics.Rect;

/**
 * Stand-in for the com.more library's rect scaling.
 */
public final class RectScaler {

    private RectScaler() {
    }

    /**
     * A new rect, factor times the size of rect, about the same centre.
     */
    public static Rect scale(Rect rect, float factor) {
        float halfWidth = rect.width() * factor / 2;
        float halfHeight = rect.height() * factor / 2;
        float cx = rect.exactCenterX();
        float cy = rect.exactCenterY();
        return new Rect(Math.round(cx - halfWidth), Math.round(cy - halfHeight),
                Math.round(cx + halfWidth), Math.round(cy + halfHeight));
    }
}
