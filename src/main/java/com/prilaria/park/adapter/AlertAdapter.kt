/*
 * Displays a list of AlertItem values in a RecyclerView, with one inflated alert_item_layout row
 * per entry showing its title, description and last indexed date. The adapter reads rows straight
 * from the dataSource list it was given, so addNewItem appends to that same list and then asks the
 * view to rebind everything.
 */
package com.prilaria.park.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilaria.park.R
import com.prilaria.park.data.model.AlertItem

class AlertAdapter(val context: Context, val dataSource: ArrayList<AlertItem>):
RecyclerView.Adapter<AlertAdapter.AlertViewHolder>() {

    class AlertViewHolder(val itemLayout: View): RecyclerView.ViewHolder(itemLayout){
        val alertItemTitle: TextView = itemLayout.findViewById(R.id.alert_item_title)
        val alertItemDescription: TextView = itemLayout.findViewById(R.id.alert_item_description)
        val alertItemDate: TextView = itemLayout.findViewById(R.id.alert_item_date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.alert_item_layout, parent, false)
        return AlertViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        // Position indexes dataSource directly, so it is only valid from 0 up to getItemCount()
        // minus one.
        val itemList = dataSource[position]
        holder.alertItemTitle.text = itemList.title
        holder.alertItemDescription.text = itemList.description
        holder.alertItemDate.text = itemList.lastIndexedDate
    }


    override fun getItemCount(): Int = dataSource.size

    fun addNewItem(item: AlertItem){
        this.dataSource.add(item)
        // This is a full refresh rather than a single insert notice, so every visible row is
        // rebound after each add.
        notifyDataSetChanged()
    }
}
