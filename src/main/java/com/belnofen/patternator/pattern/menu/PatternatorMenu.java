/*
 * A BaseMenu that only supplies the menu_patternator layout; its view, data and listener hooks are
 * all empty.
 */
package com.belnofen.patternator.pattern.menu;

import android.content.Context;
import android.util.AttributeSet;

import bazaart.me.patternator.cn.R;

import com.more.core.menu.BaseMenu;

public class PatternatorMenu extends BaseMenu {

    public PatternatorMenu(Context context) {
        super(context);
    }

    /**
     * The constructors taking an AttributeSet let Android inflate this menu from XML. All three
     * pass their arguments unchanged to BaseMenu.
     */
    public PatternatorMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatternatorMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getContentID() {
        return R.layout.menu_patternator;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
