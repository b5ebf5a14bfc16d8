/*
 * Builds a fixed list of ARGB colour ints once, in the constructor, and shows each one as a plain
 * View filled with that colour. The first three entries are read from PatternColors at that
 * moment, so they change only when a new adapter is made; the palette resource follows them. With
 * the palette's 8 entries, the grid has 11 items. setItemDimensions lets the menu size the
 * swatches later and redraws the grid.
 */
package com.belnofen.patternator.pattern.menu.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import bazaart.me.patternator.cn.R;

import com.belnofen.patternator.pattern.menu.data.PatternColors;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour swatches: the current pattern's three colours, then the palette array.
 */
public class ColorAdapter extends BaseAdapter {

    private final Context context;
    private final List<Integer> colors = new ArrayList<>();
    /**
     * WRAP_CONTENT is used until setItemDimensions supplies pixel sizes.
     */
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ColorAdapter(Context context) {
        this.context = context;
        colors.add(PatternColors.color1);
        colors.add(PatternColors.color2);
        colors.add(PatternColors.color3);
        TypedArray palette = context.getResources().obtainTypedArray(R.array.palette);
        for (int i = 0; i < palette.length(); i++) {
            // A palette entry that is not defined falls back to 0, which is fully transparent.
            colors.add(palette.getColor(i, 0));
        }
        // The TypedArray must be recycled after use; its colours have already been copied into the
        // list.
        palette.recycle();
    }

    public void setItemDimensions(int width, int height) {
        itemWidth = width;
        itemHeight = height;
        // Makes the grid call getView again, so every swatch gets the new size.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused, but its layout params and colour are always set again below,
        // so nothing from an earlier swatch remains.
        View view = convertView != null ? convertView : new View(context);
        view.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
        view.setBackgroundColor(colors.get(position));
        return view;
    }
}
