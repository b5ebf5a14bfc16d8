/*
 * ShareItemListener passes the clicked share_actions word to onAction.
 */
package com.belnofen.patternator.pattern.menu;

/**
 * Callbacks of ShareMenu: the back button and a picked share action.
 */
public interface MenuListener {

    void onClose();

    void onAction(String action);
}
