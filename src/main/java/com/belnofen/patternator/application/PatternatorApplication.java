/*
 * Supplies the base application with fixed ID strings for one AdMob banner and for a Facebook
 * banner and interstitial; each getter returns its own constant.
 */
package com.belnofen.patternator.application;

import com.more.core.app.BaseApplication;

public class PatternatorApplication extends BaseApplication {

    @Override
    public String getAdmobBannerId() {
        return "ADMOB_AD_UNIT_ID";
    }

    @Override
    public String getFacebookBannerId() {
        return "FACEBOOK_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getFacebookInterstitialId() {
        return "FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    }
}
