// Stand-in for the Google Mobile Ads interstitial (an ad service, not rebuilt): nothing ever loads,
// no network is used, and isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Always false here. In the library it becomes true after an ad loads.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
