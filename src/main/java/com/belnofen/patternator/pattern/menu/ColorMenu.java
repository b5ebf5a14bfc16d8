/*
 * Shows a ColorAdapter grid inside a BaseMenu. initViews finds the grid, initData builds the
 * adapter and attaches it, and initListeners wires the back button and grid item clicks to
 * listener objects that are given this menu.
 */
package com.belnofen.patternator.pattern.menu;

import android.content.Context;
import android.widget.GridView;

import bazaart.me.patternator.cn.R;

import com.more.core.menu.BaseMenu;
import com.belnofen.patternator.pattern.menu.adapter.ColorAdapter;

public class ColorMenu extends BaseMenu {

    private GridView colorGrid;
    ColorAdapter adapter;
    /**
     * Package-private, like adapter, so classes in this package that are handed this menu can read
     * it. It stays null until setListener is called.
     */
    ColorListener listener;

    public ColorMenu(Context context) {
        super(context);
    }

    @Override
    protected int getContentID() {
        return R.layout.menu_color;
    }

    @Override
    protected void initViews() {
        colorGrid = findViewById(R.id.menu_color_gridview);
    }

    @Override
    protected void initData() {
        adapter = new ColorAdapter(context);
        // Passes the fixed item dimensions 50 and 60. colorGrid must already have been set by
        // initViews, or the next line throws.
        adapter.setItemDimensions(50, 60);
        colorGrid.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.menu_color_back).setOnClickListener(new ColorBackListener(this));
        colorGrid.setOnItemClickListener(new ColorItemListener(this));
    }

    public void reload()
    {
        // Rebuilds the adapter from scratch and swaps it into the grid, so any state held by the
        // previous adapter is lost.
        initData();
    }

    public void setListener(ColorListener listener) {
        this.listener = listener;
    }
}
