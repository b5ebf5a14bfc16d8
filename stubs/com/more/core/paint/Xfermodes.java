package com.more.core.paint;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Stand-in for the com.more library's shared transfer modes.
 */
public final class Xfermodes {

    public static final PorterDuffXfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    private Xfermodes() {
    }
}
