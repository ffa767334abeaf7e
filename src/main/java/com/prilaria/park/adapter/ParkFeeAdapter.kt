/*
 * Lists park fees in a RecyclerView: onCreateViewHolder inflates item_layout_park_fee and the
 * holder finds its three text views once, after which onBindViewHolder fills them from the fee at
 * the same position in dataSource. addNewParkFee appends to that list, which getItemCount also
 * reads.
 */
package com.prilaria.park.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilaria.park.R
import com.prilaria.park.data.source.local.entity.DBParkFee

class ParkFeeAdapter(
    val context: Context,
    val dataSource: ArrayList<DBParkFee>
) : RecyclerView.Adapter<ParkFeeAdapter.ParkFeeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkFeeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_layout_park_fee, parent, false)

        return ParkFeeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParkFeeViewHolder, position: Int) {
        val parkFee = dataSource[position]

        holder.apply {
            parkFeeTitle.text = parkFee.title

            // Shown with a dollar sign, grouping separators and two decimals: a cost of 1234.5
            // reads "$ 1,234.50" under an English default locale.
            parkFeeCost.text = String.format("$ %,.2f", parkFee.cost.toFloat())
            parkFeeDescription.text = parkFee.description
        }
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    fun addNewParkFee(item: DBParkFee) {
        dataSource.add(item)
        // Redraws every row, not just the appended one.
        notifyDataSetChanged()
    }

    class ParkFeeViewHolder(val itemLayout: View) : RecyclerView.ViewHolder(itemLayout) {
        val parkFeeTitle: TextView = itemLayout.findViewById(R.id.park_fee_title)
        val parkFeeCost: TextView = itemLayout.findViewById(R.id.park_fee_cost)
        val parkFeeDescription: TextView = itemLayout.findViewById(R.id.park_fee_description)
    }
}
