/*
 * Groupie item that binds one FeeItem's title and cost into fees_layout_item.
 */
package com.prilaria.park.adapter

import android.widget.TextView
import com.prilaria.park.R
import com.prilaria.park.util.FeeItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class FeesAdapter(val fees: FeeItem): Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.camp_fee_title).text = fees.title
        // The cost gets a dollar sign in front, so a cost of "12" is shown as "$12".
        viewHolder.itemView.findViewById<TextView>(R.id.camp_fee_cost).text = String.format("$%s", fees.cost)
    }

    override fun getLayout(): Int  = R.layout.fees_layout_item
}
