/*
 * Global mutable state: ColorAdapter reads these fields when it is built, so they must be set
 * before the colour menu's adapter is created.
 */
package com.belnofen.patternator.pattern.menu.data;

/**
 * The current pattern's three main colours, set by PatternatorActivity.updatePattern and offered
 * first in the colour menu.
 */
public final class PatternColors {

    public static int color1;
    public static int color2;
    public static int color3;

    private PatternColors() {
    }
}
