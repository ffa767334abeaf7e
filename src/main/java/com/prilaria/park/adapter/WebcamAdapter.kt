/*
 * A RecyclerView adapter shows one shared dataSource list that holds both webcam items and native
 * ads. getItemViewType picks the ad layout for UnifiedNativeAd entries and the webcam layout for
 * everything else, and onCreateViewHolder and onBindViewHolder follow that choice. Ads are first
 * stored in nativeAdsList through addNewAds, and mixData then rebuilds dataSource with ads placed
 * among the webcams.
 */
package com.prilaria.park.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.prilaria.park.R
import com.prilaria.park.data.model.WebcamItem
import com.prilaria.park.viewholders.AdViewHolder
import kotlin.random.Random

class WebcamAdapter(val context: Context, val dataSource: ArrayList<Any>, private val onItemClicked: (Any) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var AD_TYPE: Int = 0
    val nativeAdsList = ArrayList<UnifiedNativeAd>()
    var CONTENT_TYPE: Int = 1

    companion object {
        const val MENU_ITEM_VIEW_TYPE = 0
        const val AD_VIEW_TYPE = 1
        /**
         * Original index of the first ad slot; later slots are OFFSET + 1 apart.
         */
        const val OFFSET = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == AD_VIEW_TYPE) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.ads_view_item, parent, false)
            return AdViewHolder(view)
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.webcam_item_layout, parent, false)
        // The clicked row's position is looked up in dataSource when the click happens, so the
        // item passed on matches the list after any mixing.
        return WebcamViewHolder(view) { position ->
            onItemClicked(dataSource[position])
        }
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    /**
     * Adds without notifying the adapter, so the new row is not shown until something later
     * refreshes it, such as mixData or appendWebcamData.
     */
    fun addNewWebCam(item: WebcamItem) {
        dataSource.add(item)
    }

    fun addNewAds(item: ArrayList<UnifiedNativeAd>) {
        nativeAdsList.addAll(item)
    }

    fun dataSize(): Int {
        return dataSource.size
    }

    /**
     * The row type follows the runtime class of the entry, not its position, so ads stay correctly
     * typed wherever they sit.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataSource[position] is UnifiedNativeAd) {
            AD_VIEW_TYPE
        } else {
            MENU_ITEM_VIEW_TYPE
        }
    }

    /**
     * With 10 webcams, the result is items 0–3, ad, items 4–8, ad, item 9: an ad goes before
     * original indices 4, 9 and 14. A second call treats ads already in the list as ordinary
     * entries and inserts more.
     */
    fun mixData() {
        if (dataSource.size == 0 || nativeAdsList.size == 0) {
            return
        }
        // A copy is needed because dataSource is cleared and refilled in place, keeping the same
        // list instance the caller passed in.
        val tmpList = ArrayList<Any>()
        tmpList.addAll(dataSource)
        dataSource.clear()
        if (nativeAdsList.size > 0) {
            var offset = OFFSET
            for (i in tmpList.indices) {
                if (offset == i) {
                    offset += OFFSET + 1 /* next ad slot comes five items later */
                    // The ad is picked at random, so the same ad can fill more than one slot.
                    val ads = nativeAdsList[Random.nextInt(nativeAdsList.size)]
                    dataSource.add(ads)
                    dataSource.add(tmpList[i])
                    notifyDataSetChanged()
                } else {
                    dataSource.add(tmpList[i])
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun appendWebcamData(item: WebcamItem) {
        dataSource.add(item)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType returning the same type that onCreateViewHolder used
        // to build this holder.
        if (getItemViewType(position) == AD_VIEW_TYPE) {
            val adViewHolder = holder as AdViewHolder
            adViewHolder.setNativeAds(dataSource[position] as UnifiedNativeAd)
            return
        }
        val item = dataSource[position] as WebcamItem
        val webcamHolder = holder as WebcamViewHolder
        webcamHolder.webcamTitle.text = item.title
        webcamHolder.webcamDesc.text = item.description
        // The icon shows whether the webcam is currently streaming.
        if (item.isStreaming) {
            Glide.with(context).load(ContextCompat
                .getDrawable(context, R.drawable.ic_baseline_videocam_24))
                .into(webcamHolder.webcamStreaming)
        } else {
            Glide.with(context).load(ContextCompat
                .getDrawable(context, R.drawable.ic_round_videocam_off_24))
                .into(webcamHolder.webcamStreaming)
        }

    }

    class WebcamViewHolder(itemView: View, onItemClicked: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
        val webcamTitle: TextView
        val webcamDesc: TextView
        val webcamStreaming: ImageView

        init {
            itemView.setOnClickListener { onItemClicked(adapterPosition) }
            webcamTitle = itemView.findViewById(R.id.web_cam_title)
            webcamDesc = itemView.findViewById(R.id.web_cam_description)
            webcamStreaming = itemView.findViewById(R.id.web_cam_streaming)
        }
    }
}
