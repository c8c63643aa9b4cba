// Stand-in for the AdMob ad service (play-services-ads is not served here): it fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The real service starts its SDK with the app's AdMob id here; the stand-in has nothing to start. */
    public static void initialize(Context context, String applicationCode) {
    }
}
