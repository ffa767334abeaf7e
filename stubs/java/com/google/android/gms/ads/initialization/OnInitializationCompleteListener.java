// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (com.google.android.gms.ads.initialization, 19.x API),
// a closed service library not rebuilt here: told when MobileAds.initialize has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
