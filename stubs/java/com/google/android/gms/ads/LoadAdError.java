// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads, 19.x API),
// a closed service library not rebuilt here: why an ad failed to load.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
