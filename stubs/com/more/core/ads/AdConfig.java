package com.more.core.ads;

import android.view.ViewGroup;

/**
 * Stand-in for the com.more library's ad settings: the application's ad ids and the container a
 * banner would go in, null when the screen shows no ads.
 */
public class AdConfig {

    public final String admobBannerId;
    public final String facebookBannerId;
    public final String facebookInterstitialId;
    public final ViewGroup container;

    public AdConfig(String admobBannerId, String facebookBannerId, String facebookInterstitialId, ViewGroup container) {
        this.admobBannerId = admobBannerId;
        this.facebookBannerId = facebookBannerId;
        this.facebookInterstitialId = facebookInterstitialId;
        this.container = container;
    }
}
