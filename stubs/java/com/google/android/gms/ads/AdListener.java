// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads, 19.x API),
// a closed service library not rebuilt here: ad load callbacks, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
