/*
 * Displays one news release as a Groupie list row: bind writes the release's title into the
 * visitor_text view of the visitor_layout_item layout that getLayout supplies.
 */
package com.prilaria.park.adapter

import android.widget.TextView
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBReleases
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class NewsReleaseAdapter(val news: DBReleases) : Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.visitor_text).text = news.title
        }

    }

    override fun getLayout(): Int {
        return R.layout.visitor_layout_item
    }
}
