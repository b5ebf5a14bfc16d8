/*
 * Back button of ShareMenu: forwards onClose to the listener, which in the share test empties the
 * submenu area and shows the main menu.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;

/**
 * The back button of ShareMenu: its listener hears onClose.
 */
class ShareBackListener implements View.OnClickListener {

    final ShareMenu owner;

    ShareBackListener(ShareMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onClose();
        }
    }
}
