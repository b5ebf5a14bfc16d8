package com.more.viewgroup.scroll.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.more.core.graphics.BitmapRecycler;
import com.more.core.graphics.BitmapState;
import com.more.core.image.bitmap.loader.AssetBitmapLoader;
import com.more.core.lifecycle.Releasable;

import java.util.List;

/**
 * Stand-in for the com.more library's image list adapter: each item is an asset path shown as its
 * image at the item size, the selected one on a grey ground. Images load on first show and release
 * recycles them.
 */
public class ScrollAdapter extends BaseAdapter implements Releasable {

    private final Context context;
    private final List<String> items;
    private final Bitmap[] bitmaps;
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int selection = -1;

    public ScrollAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        this.bitmaps = new Bitmap[items.size()];
    }

    public void setItemSize(int size) {
        setItemDimensions(size, size);
    }

    public void setItemDimensions(int width, int height) {
        itemWidth = width;
        itemHeight = height;
        notifyDataSetChanged();
    }

    public void setSelection(int position) {
        selection = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (!BitmapState.isValid(bitmaps[position])) {
            bitmaps[position] = AssetBitmapLoader.load(context, items.get(position));
        }
        view.setImageBitmap(bitmaps[position]);
        view.setBackgroundColor(position == selection ? Color.LTGRAY : Color.TRANSPARENT);
        return view;
    }

    @Override
    public void release() {
        for (int i = 0; i < bitmaps.length; i++) {
            BitmapRecycler.recycle(bitmaps[i]);
            bitmaps[i] = null;
        }
    }
}
