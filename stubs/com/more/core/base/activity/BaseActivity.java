package com.more.core.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.Toast;

import com.more.core.ads.AdConfig;
import com.more.core.app.BaseApplication;
import com.more.core.base.ResultListener;

/**
 * Stand-in for the com.more library's base activity. onCreate runs beforeInit, sets the layout and
 * the shared fields, then initExtra, initViews, initData and initListeners; onDestroy runs
 * releaseResources.
 */
public abstract class BaseActivity extends Activity {

    public Context context;
    public Toast messageToast;
    public int screenWidth;
    public int screenHeight;
    protected AdConfig adConfig;
    public ResultListener shareLauncher;
    protected boolean ready = false;
    protected boolean interactionEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInit();
        setContentView(getLayoutId());
        context = this;
        messageToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        BaseApplication application = (BaseApplication) getApplication();
        adConfig = new AdConfig(application.getAdmobBannerId(), application.getFacebookBannerId(),
                application.getFacebookInterstitialId(), isAdEnabled() ? getAdContainer() : null);
        initExtra();
        initViews();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void beforeInit();

    protected abstract void initExtra();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    public abstract void releaseResources();

    protected abstract ViewGroup getAdContainer();

    protected abstract boolean isAdEnabled();
}
