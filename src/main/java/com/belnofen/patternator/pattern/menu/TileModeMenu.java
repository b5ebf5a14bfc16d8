/*
 * Lets the user pick one of four tile modes through highlighted buttons, and also shows a list of
 * tile items and a seek bar. The chosen mode lives in tileMode, which the four mode listeners
 * update before notifying listener. The list shows a ScrollAdapter over TileModeAdapter's items,
 * each a quarter of the screen width wide. release frees that ScrollAdapter.
 */
package com.belnofen.patternator.pattern.menu;

import android.content.Context;
import android.widget.SeekBar;

import bazaart.me.patternator.cn.R;

import com.more.core.lifecycle.Releasable;
import com.more.core.menu.BaseMenu;
import com.more.core.util.DisplayUtil;
import com.more.viewgroup.scroll.adapter.ScrollAdapter;
import com.more.viewgroup.scroll.horizontal.ListAdapterView;
import com.belnofen.patternator.pattern.menu.data.TileMode;
import com.belnofen.patternator.pattern.menu.adapter.TileModeAdapter;

public class TileModeMenu extends BaseMenu implements Releasable {

    TileListener listener;

    ScrollAdapter tileScrollAdapter;
    TileModeAdapter tileAdapter;

    /**
     * The starting mode. initViews accents the matching repeatrepeat button, and the mode
     * listeners compare against this field to ignore repeat taps.
     */
    TileMode tileMode = TileMode.RepeatRepeat;

    private ListAdapterView tileList;

    public TileModeMenu(Context context) {
        super(context);
    }

    @Override
    protected int getContentID() {
        return R.layout.menu_tilemode;
    }

    @Override
    protected void initViews() {

        tileList = findViewById(R.id.menu_tilemode_listview);

        findViewById(R.id.menu_tilemode_repeatrepeat).setBackgroundColor(getResources().getColor(R.color.colorAccent));

    }

    @Override
    protected void initData() {

        tileAdapter = new TileModeAdapter(context);

        tileScrollAdapter = new ScrollAdapter(context, tileAdapter.getItems());
        // Width is the screen width divided by four using integer division, for example 1080 / 4 =
        // 270 and 1081 / 4 = 270; height is fixed at 56. Index 0 is then marked as selected.
        tileScrollAdapter.setItemDimensions(DisplayUtil.getScreenWidth(context) / 4, 56);
        tileScrollAdapter.setSelection(0);
        tileList.setAdapter(tileScrollAdapter);

    }

    /**
     * Wires the back button, list items, seek bar and the four mode buttons. The seek bar lookup
     * is cast to SeekBar, so that id must name a SeekBar in the layout.
     */
    @Override
    protected void initListeners() {

        findViewById(R.id.menu_tilemode_back).setOnClickListener(new TileBackListener(this));
        tileList.setOnItemClickListener(new TileItemListener(this));
        ((SeekBar) findViewById(R.id.menu_tilemode_seekbar)).setOnSeekBarChangeListener(new TileSeekBarListener(this));
        findViewById(R.id.menu_tilemode_repeatrepeat).setOnClickListener(new TileRepeatRepeatListener(this));
        findViewById(R.id.menu_tilemode_mirrorrepeat).setOnClickListener(new TileMirrorRepeatListener(this));
        findViewById(R.id.menu_tilemode_repeatmirror).setOnClickListener(new TileRepeatMirrorListener(this));
        findViewById(R.id.menu_tilemode_mirrormirror).setOnClickListener(new TileMirrorMirrorListener(this));

    }

    @Override
    public void release() {

        // The null check, together with the reset below, makes a second call to release do
        // nothing.
        if (tileScrollAdapter != null) {
            tileScrollAdapter.release();
        }

        tileScrollAdapter = null;

    }

    public void setListener(TileListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the four mode buttons to transparent before a mode listener accents the chosen one.
     */
    final void resetTileModeHighlights() {
        findViewById(R.id.menu_tilemode_repeatrepeat).setBackgroundColor(getResources().getColor(R.color.transparent));
        findViewById(R.id.menu_tilemode_mirrorrepeat).setBackgroundColor(getResources().getColor(R.color.transparent));
        findViewById(R.id.menu_tilemode_repeatmirror).setBackgroundColor(getResources().getColor(R.color.transparent));
        findViewById(R.id.menu_tilemode_mirrormirror).setBackgroundColor(getResources().getColor(R.color.transparent));
    }
}
