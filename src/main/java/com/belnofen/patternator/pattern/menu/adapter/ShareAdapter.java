/*
 * Loads the share_actions string array once and backs a list with it. Each row is a centred
 * TextView showing the word, and getItem returns the same String that ShareItemListener hands on.
 */
package com.belnofen.patternator.pattern.menu.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bazaart.me.patternator.cn.R;

/**
 * The share actions of the share_actions array, each shown as its word.
 */
public class ShareAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Order matters: position 0 saves, then come email, view, send, store page, chooser and one
     * app chosen by package name.
     */
    private final String[] actions;

    public ShareAdapter(Context context) {
        this.context = context;
        this.actions = context.getResources().getStringArray(R.array.share_actions);
    }

    @Override
    public int getCount() {
        return actions.length;
    }

    @Override
    public Object getItem(int position) {
        return actions[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a TextView convertView is reused; any other view is replaced, and every property is
        // set again on reuse.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        // The vertical padding is 24 raw pixels above and below, not density-scaled.
        view.setPadding(0, 24, 0, 24);
        view.setText(actions[position]);
        return view;
    }
}
