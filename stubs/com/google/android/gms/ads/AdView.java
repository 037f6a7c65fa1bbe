// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner's place in the layout. It shows no ads and reaches no network.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // There is no ad to load.
    }
}
