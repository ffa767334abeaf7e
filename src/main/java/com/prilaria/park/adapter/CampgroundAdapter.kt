/*
 * Wraps one DBCampground as a Groupie Item so that a Groupie adapter can show it; binding writes
 * only the campground name into the visitor_text view of visitor_layout_item.
 */
package com.prilaria.park.adapter

import android.widget.TextView
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBCampground
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class CampgroundAdapter(val item: DBCampground):Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
       viewHolder.itemView.findViewById<TextView>(R.id.visitor_text).text = item.name
    }

    override fun getLayout(): Int = R.layout.visitor_layout_item
}
