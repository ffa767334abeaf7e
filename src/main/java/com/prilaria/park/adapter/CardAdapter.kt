/*
 * Shows CardItem entries as image cards in a RecyclerView, each with its title and a picture
 * fetched from its url by Glide. Tapping the image opens ViewPictureActivity and passes the whole
 * item along as a Parcelable extra. Cards come from the dataSource list the adapter was given,
 * which addNewCardItem grows before requesting a full rebind.
 */
package com.prilaria.park.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prilaria.park.R
import com.prilaria.park.ui.ViewPictureActivity
import com.prilaria.park.util.Varargs

class CardAdapter(val context: Context, val dataSource: ArrayList<CardItem>): RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    class CardViewHolder(itemLayout: View) : RecyclerView.ViewHolder(itemLayout) {
        val galleryImage: ImageView = itemLayout.findViewById(R.id.item_card_image)
        val galleryTitle: TextView = itemLayout.findViewById(R.id.item_card_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.card_layout, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = dataSource[position]
        holder.galleryTitle.text = item.title
        // Glide loads the url in the background and fills the image view once the picture is
        // ready.
        Glide.with(context).load(item.url).into(holder.galleryImage)
        holder.galleryImage.setOnClickListener {
            val intent = Intent(context, ViewPictureActivity::class.java)
            // The item travels through CardItem's hand-written Parcelable code under the
            // Varargs.IMAGE_ITEM key.
            intent.putExtra(Varargs.IMAGE_ITEM, item)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = dataSource.size

    fun addNewCardItem(cardItem: CardItem) {
        this.dataSource.add(cardItem)
        notifyDataSetChanged()
    }

}
