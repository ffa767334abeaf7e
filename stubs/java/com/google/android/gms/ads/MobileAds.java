// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads, 19.x API),
// a closed service library not rebuilt here: initialization does nothing but report completion.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    /** Reports completion to the listener on the main thread. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Completes at once; the library first starts its mediation adapters.
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }

    /** Older form taking an app id; nothing to do here. */
    public static void initialize(Context context, String applicationId) {
    }
}
