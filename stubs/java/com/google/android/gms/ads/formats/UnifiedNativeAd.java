// Stand-in for Google Mobile Ads' UnifiedNativeAd (com.google.android.gms.ads.formats, 19.x API),
// a closed service library not rebuilt here: a loaded native ad and the listener that receives it.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
