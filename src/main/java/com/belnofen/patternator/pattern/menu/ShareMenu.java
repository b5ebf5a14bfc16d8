/*
 * Shows a ListAdapterView of entries backed by a ShareAdapter, and routes back-button and item
 * taps to listeners that receive this menu.
 */
package com.belnofen.patternator.pattern.menu;

import android.content.Context;

import bazaart.me.patternator.cn.R;

import com.more.core.lifecycle.Releasable;
import com.more.core.menu.BaseMenu;
import com.more.viewgroup.scroll.horizontal.ListAdapterView;
import com.belnofen.patternator.pattern.menu.adapter.ShareAdapter;

public class ShareMenu extends BaseMenu implements Releasable {

    /**
     * Package-private so the back and item listener classes in this package can reach it; it is
     * null until setListener is called.
     */
    MenuListener listener;
    ShareAdapter shareAdapter;
    private ListAdapterView shareList;

    public ShareMenu(Context context) {
        super(context);
    }

    @Override
    protected int getContentID() {
        return R.layout.menu_share;
    }

    @Override
    protected void initViews() {
        shareList = findViewById(R.id.menu_share_listview);
    }

    @Override
    protected void initData() {

        shareAdapter = new ShareAdapter(context);
        // shareList must already have been set by initViews.
        shareList.setAdapter(shareAdapter);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.menu_share_back).setOnClickListener(new ShareBackListener(this));
        shareList.setOnItemClickListener(new ShareItemListener(this));
    }

    /**
     * Implements Releasable with an empty body, so releasing this menu frees nothing.
     */
    @Override
    public void release() {

    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }
}
