/*
 * Shows one image, loaded by Glide from the string in item, as a Groupie row; while it loads, a
 * spinning circular progress drawable built in bind fills the park_image view.
 */
package com.prilaria.park.adapter

import android.content.Context
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.prilaria.park.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class ParkImageAdapter(
    val context: Context,
    val item: String
): Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val circularProgressDrawable = CircularProgressDrawable(context)

        circularProgressDrawable.apply {
            strokeWidth = 5f
            centerRadius = 30f
        }

        // The drawable only animates once started; a new one is made on each bind.
        circularProgressDrawable.start()

        Glide.with(context)
            .load(item)
            .placeholder(circularProgressDrawable)
            .into(viewHolder.itemView.findViewById<ImageView>(R.id.park_image))
    }

    override fun getLayout(): Int {
        return R.layout.park_image_view
    }
}
