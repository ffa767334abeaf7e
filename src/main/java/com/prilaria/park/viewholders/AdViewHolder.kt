/*
 * Shows a native ad in a RecyclerView row by passing it to a template view that is looked up once,
 * when the holder is created.
 */
package com.prilaria.park.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.prilaria.park.R

class AdViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    val templateView: TemplateView = itemView.findViewById(R.id.template_ads_view)

    /**
     * RecyclerView reuses holders, so each call replaces the ad shown by this row's template view.
     */
    fun setNativeAds(nativeAd: UnifiedNativeAd) {
        templateView.setNativeAd(nativeAd)

    }

}
