package com.more.core.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Stand-in for the com.more library's menu view: it inflates its content layout into itself, then
 * runs initViews, initData and initListeners.
 */
public abstract class BaseMenu extends FrameLayout {

    public Context context;

    public BaseMenu(Context context) {
        super(context);
        init(context);
    }

    public BaseMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(getContentID(), this, true);
        initViews();
        initData();
        initListeners();
    }

    protected abstract int getContentID();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();
}
