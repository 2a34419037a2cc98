// Stand-in for the Google Mobile Ads banner view (an ad service, not rebuilt): a plain view for
// layouts in which no ad ever loads and no network is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, while the library's banner requests an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
