// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads, 19.x API),
// a closed service library not rebuilt here. No network: like the ad network answering its test ids,
// every requested native ad arrives as a placeholder ("Test Ad"), each followed by onAdLoaded(),
// all on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {

    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener, AdListener adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    /** Loads {@code count} native ads. */
    public void loadAds(AdRequest adRequest, int count) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (nativeAdListener != null) {
                        nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
                            @Override
                            public String getHeadline() {
                                return "Test Ad";
                            }
                        });
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            });
        }
    }

    public static final class Builder {

        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener, adListener);
        }
    }
}
