package com.more.viewgroup.scroll.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Stand-in for the com.more library's horizontal list: a grid of one row, one column per item of
 * its adapter.
 */
public class ListAdapterView extends GridView {

    public ListAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        setNumColumns(adapter == null ? 1 : Math.max(1, adapter.getCount()));
        super.setAdapter(adapter);
    }
}
