/*
 * Shows one thing to do as a Groupie row: bind writes its title and short description into the two
 * text views of things_todo_list_item, replacing whatever a reused row held.
 */
package com.prilaria.park.adapter

import android.widget.TextView
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBThings
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class ThingsTodoAdapter(val data: DBThings) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int {
        return R.layout.things_todo_list_item
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            findViewById<TextView>(R.id.things_todo_title).text = data.title
            findViewById<TextView>(R.id.things_todo_description).text = data.shortDescription
        }
    }
}
