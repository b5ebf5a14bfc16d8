/*
 * Casts the clicked item of shareAdapter, which holds the share_actions words, to String and
 * passes it to onAction. The position itself is not passed on, and with no listener the click is
 * ignored.
 */
package com.belnofen.patternator.pattern.menu;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the share action clicked in ShareMenu's list to its listener.
 */
class ShareItemListener implements AdapterView.OnItemClickListener {

    final ShareMenu owner;

    ShareItemListener(ShareMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.listener != null) {
            owner.listener.onAction((String) owner.shareAdapter.getItem(position));
        }
    }
}
