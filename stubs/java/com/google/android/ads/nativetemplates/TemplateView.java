// Stand-in for the Google native ads TemplateView (com.google.android.ads.nativetemplates),
// which no registry here serves: a plain box showing the native ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    private TextView headlineView;

    public TemplateView(Context context) {
        super(context);
        init(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        headlineView = new TextView(context);
        addView(headlineView);
    }

    /**
     * Sets only the headline; the library template also fills icon and body.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headlineView.setText(nativeAd == null ? null : nativeAd.getHeadline());
    }
}
