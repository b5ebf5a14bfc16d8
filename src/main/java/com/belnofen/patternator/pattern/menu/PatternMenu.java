/*
 * Shows a grid of patterns for one category at a time, with a row of category buttons. The field
 * default, initViews and initData all start on Animal. Each category button gets its own listener
 * that swaps the grid's adapters and the highlight, while back, gallery and item clicks go to
 * listeners that are given this menu. release detaches the grid and frees the current scroll
 * adapter.
 */
package com.belnofen.patternator.pattern.menu;

import android.content.Context;
import android.widget.GridView;

import bazaart.me.patternator.cn.R;

import com.more.core.lifecycle.Releasable;
import com.more.core.menu.BaseMenu;
import com.more.viewgroup.scroll.adapter.ScrollAdapter;
import com.belnofen.patternator.pattern.menu.adapter.PatternAdapter;
import com.belnofen.patternator.pattern.menu.adapter.PatternType;

public class PatternMenu extends BaseMenu implements Releasable {

    /**
     * These fields are package-private because the category listeners replace patternGrid's
     * adapter, scrollAdapter and patternAdapter directly.
     */
    GridView patternGrid;
    ScrollAdapter scrollAdapter;
    PatternAdapter patternAdapter;
    PatternListener listener;
    /**
     * Must agree with the button highlighted in initViews and the adapter built in initData, both
     * of which assume Animal.
     */
    PatternType selectedPattern = PatternType.Animal;

    public PatternMenu(Context context) {
        super(context);
    }

    @Override
    protected int getContentID() {
        return R.layout.menu_pattern;
    }

    @Override
    protected void initViews() {

        patternGrid = findViewById(R.id.menu_pattern_gridview);

        findViewById(R.id.menu_pattern_animal).setBackgroundColor(getResources().getColor(R.color.colorAccent));

    }

    @Override
    protected void initData() {
        // The grid shows a ScrollAdapter built from this PatternAdapter's items, not the
        // PatternAdapter itself.
        patternAdapter = new PatternAdapter(context, PatternType.Animal);

        scrollAdapter = new ScrollAdapter(context, patternAdapter.getItems());
        scrollAdapter.setItemSize(60);

        patternGrid.setAdapter(scrollAdapter);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.menu_pattern_back).setOnClickListener(new PatternBackListener(this));
        patternGrid.setOnItemClickListener(new PatternItemListener(this));
        findViewById(R.id.menu_pattern_gallery).setOnClickListener(new PatternGalleryListener(this));
        findViewById(R.id.menu_pattern_animal).setOnClickListener(new PatternAnimalListener(this));
        findViewById(R.id.menu_pattern_food).setOnClickListener(new PatternFoodListener(this));
        findViewById(R.id.menu_pattern_face).setOnClickListener(new PatternFaceListener(this));
        findViewById(R.id.menu_pattern_people).setOnClickListener(new PatternPeopleListener(this));
        findViewById(R.id.menu_pattern_fruit).setOnClickListener(new PatternFruitListener(this));
        findViewById(R.id.menu_pattern_wildanimal).setOnClickListener(new PatternWildAnimalListener(this));
        findViewById(R.id.menu_pattern_makeup).setOnClickListener(new PatternMakeupListener(this));
    }

    @Override
    public void release() {

        // Detaches the grid first so it stops using the adapter being released. scrollAdapter is
        // read without a null check, so initData must have run before this.
        patternGrid.setAdapter(null);

        scrollAdapter.release();
    }

    public void setListener(PatternListener listener) {
        this.listener = listener;
    }

    /**
     * Sets all seven category buttons back to transparent; callers then accent the one that was
     * chosen.
     */
    final void resetPatternHighlights() {
        findViewById(R.id.menu_pattern_animal).setBackgroundColor(getResources().getColor(R.color.transparent));
        findViewById(R.id.menu_pattern_food).setBackgroundColor(getResources().getColor(R.color.transparent));
        findViewById(R.id.menu_pattern_face).setBackgroundColor(getResources().getColor(R.color.transparent));
        findViewById(R.id.menu_pattern_people).setBackgroundColor(getResources().getColor(R.color.transparent));
        findViewById(R.id.menu_pattern_fruit).setBackgroundColor(getResources().getColor(R.color.transparent));
        findViewById(R.id.menu_pattern_wildanimal).setBackgroundColor(getResources().getColor(R.color.transparent));
        findViewById(R.id.menu_pattern_makeup).setBackgroundColor(getResources().getColor(R.color.transparent));
    }
}
