// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * There is no ad network here, so there is nothing to set up.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
