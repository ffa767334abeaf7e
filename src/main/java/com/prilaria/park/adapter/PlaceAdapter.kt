/*
 * Displays one place as a Groupie row, binding its title into visitor_text of visitor_layout_item,
 * the same layout and view NewsReleaseAdapter uses for news releases.
 */
package com.prilaria.park.adapter

import android.widget.TextView
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBPlace
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PlaceAdapter (val placeData: DBPlace) : Item<GroupieViewHolder>() {


    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.visitor_text).text = placeData.title
        }
    }

    override fun getLayout(): Int {
        return R.layout.visitor_layout_item
    }
}
