/*
 * Ordinals double as list positions in TileModeAdapter and TileItemListener, so the order must not
 * change.
 */
package com.belnofen.patternator.pattern.menu.data;

/**
 * How the pattern tile repeats: plain or mirrored along x then y, or RepeatRepeatXT, whose rows
 * are offset by half a tile.
 */
public enum TileMode {
    RepeatRepeat, RepeatMirror, MirrorRepeat, MirrorMirror, RepeatRepeatXT
}
