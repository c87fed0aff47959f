// Stand-in for the Audience Network ad service, which is not rebuilt: a blank ad is always ready.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public void show() {
        Log.i("InterstitialAd", "Interstitial shown for " + placementId);
        listener.onInterstitialDisplayed(this);
    }
}
