package com.more.core.app;

import android.app.Application;

/**
 * Stand-in for the com.more library's base application: it declares the ad ids an app hands to
 * the ad loader.
 */
public abstract class BaseApplication extends Application {

    public abstract String getAdmobBannerId();

    public abstract String getFacebookBannerId();

    public abstract String getFacebookInterstitialId();
}
