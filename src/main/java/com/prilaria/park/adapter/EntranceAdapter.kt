/*
 * Shows a RecyclerView list that mixes entrance rows with native ad rows, both held in the single
 * untyped dataSource list. getItemViewType picks the row kind from each element's runtime type,
 * and onCreateViewHolder and onBindViewHolder branch on that kind. Ads are first stored in
 * nativeAdsList through addNewAds and only reach the screen when mixData rebuilds dataSource with
 * ads spread among the entrances. Entrance taps send the tapped dataSource element to
 * onItemClicked.
 */
package com.prilaria.park.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBEntrance
import com.prilaria.park.viewholders.AdViewHolder
import kotlin.random.Random
import timber.log.Timber

class EntranceAdapter(val context: Context, val dataSource: ArrayList<Any>
, private val onItemClicked: (Any) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    companion object{
        const val MENU_ITEM_VIEW_TYPE = 0
        const val AD_VIEW_TYPE = 1
        const val OFFSET = 4
    }

    class AdsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val layout: LinearLayout = itemView.findViewById(R.id.item_ads)
    }

    class EntranceViewHolder(view: View, onItemClicked: (Int)-> Unit): RecyclerView.ViewHolder(view) {
        val entranceTitle: TextView = view.findViewById(R.id.entrance_title)
        val entranceDetails: ImageView = view.findViewById(R.id.entrance_details_icon)

        init {
            view.setOnClickListener {
                // A tap while the row is being removed or laid out gives NO_POSITION, and indexing
                // dataSource with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClicked.invoke(adapterPosition)
            }
        }
    }

    val nativeAdsList = arrayListOf<UnifiedNativeAd>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == AD_VIEW_TYPE){
            //we are inflating the native ads layout
             view = LayoutInflater.from(context).inflate(R.layout.ads_view_item, parent, false)
             AdViewHolder(view)
        }else {
         view = LayoutInflater.from(context).inflate(R.layout.entrance_item_layout, parent, false)
        // The holder reports an adapter position, and this maps it back to the element at that
        // index in dataSource.
        EntranceViewHolder(view) {
            onItemClicked.invoke(dataSource[it])
        }
        }
    }

    override fun getItemCount(): Int = dataSource.size

    /**
     * This does not notify the adapter, so the new row appears only after a later notification,
     * such as the ones mixData sends.
     */
    fun addEntranceItem(item: DBEntrance){
        this.dataSource.add(item)
    }

    fun appendEntrance(item: DBEntrance){
        this.dataSource.add(item)
        notifyDataSetChanged()
    }

    fun mixData(){
        // If there are no entrances or no ads, dataSource stays as it is.
        if (dataSource.size == 0 || nativeAdsList.size == 0) return
        val newList = arrayListOf<Any>()
        val oldValues = arrayListOf<Any>()
        oldValues.addAll(dataSource)
        dataSource.clear()
        Timber.e(oldValues.size.toString())

        //check if we have our native ads
        var offset= 0
        var value = 0
        if(nativeAdsList.size > 0){
            while (value < oldValues.size){
                // offset marks where the next ad goes. With ten entries the result is entries 0–3,
                // an ad, entries 4–8, another ad, then entry 9. Each ad is picked at random, so
                // the same ad can appear more than once.
                if (offset + OFFSET == value){
                    offset += OFFSET + 1
                    //we are adding a random ad when the
                    // offset and the iteration index are equals
                    /*
                     * the ad is inserted before the current item, so the item
                     * itself is added on the next pass
                     */
                    val randomIndex = Random.nextInt(nativeAdsList.size)
                    dataSource.add(nativeAdsList[randomIndex])
                    //update adapter
                    notifyDataSetChanged()
                } else{
                    dataSource.add(oldValues[value])
                    notifyDataSetChanged()
                    value++
                }
            }


        }

    }

    /**
     * Ads are only stored here. They are not shown until mixData runs.
     */
    fun addNewAds(ads: ArrayList<UnifiedNativeAd>){
        nativeAdsList.addAll(ads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return if (getItemViewType(position) == AD_VIEW_TYPE){
            val adHolder = holder as AdViewHolder
            val data =dataSource[position]
            adHolder.setNativeAds(data as UnifiedNativeAd)
        }else {
            // Any element that is not a UnifiedNativeAd is cast to DBEntrance.
            val item = dataSource[position] as DBEntrance
            val itemHolder = holder as EntranceViewHolder
            itemHolder.entranceTitle.text = item.name
        }

    }
    override fun getItemViewType(position: Int): Int {
        return if (dataSource[position] is UnifiedNativeAd){
            AD_VIEW_TYPE
        }else MENU_ITEM_VIEW_TYPE
    }
}
