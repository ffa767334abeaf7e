// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads, 19.x API),
// a closed service library not rebuilt here: an empty ad request.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
