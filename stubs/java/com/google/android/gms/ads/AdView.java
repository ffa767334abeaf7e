// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads, 19.x API),
// a closed service library not rebuilt here: a banner slot that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** No network here: the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
