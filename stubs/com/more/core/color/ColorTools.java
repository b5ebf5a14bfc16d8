package com.more.core.color;

import android.graphics.Color;

/**
 * Stand-in for the com.more library's colour helpers.
 */
public final class ColorTools {

    private ColorTools() {
    }

    /**
     * Moves each of red, green and blue by amount, clamped to 0..255; alpha is kept.
     */
    public static int adjust(int color, int amount) {
        return Color.argb(Color.alpha(color), clamp(Color.red(color) + amount),
                clamp(Color.green(color) + amount), clamp(Color.blue(color) + amount));
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
