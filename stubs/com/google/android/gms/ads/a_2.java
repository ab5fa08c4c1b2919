/*
 * Stand-in for the Google Mobile Ads AdListener (play-services-ads, renamed by ProGuard to
 * com.google.android.gms.ads.a_2), which com.zenviro.client.AdEventListener extends. The ads SDK
 * can't be had. As in the SDK, every callback is an overridable hook; here each only logs that it
 * was called (tag "AdListener"). bP(int) gets the load error code; which of the SDK's other
 * callbacks hl, hm, hn and ho stand for the tree doesn't show (the app counts hm as an ad click).
 */
package com.google.android.gms.ads;

import android.util.Log;

public abstract class a_2 {
    private static final String TAG = "AdListener";

    public void bP(int errorCode) {
        Log.i(TAG, "bP errorCode=" + errorCode);
    }

    public void hl() {
        Log.i(TAG, "hl");
    }

    public void hm() {
        Log.i(TAG, "hm");
    }

    public void hn() {
        Log.i(TAG, "hn");
    }

    public void ho() {
        Log.i(TAG, "ho");
    }
}
