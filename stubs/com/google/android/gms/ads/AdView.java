// Stand-in for Google Mobile Ads, which is not served here: a banner view that shows only its
// background and logs when it loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Extends View, whereas the library's AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs. No ad is fetched.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner loads");
    }
}
