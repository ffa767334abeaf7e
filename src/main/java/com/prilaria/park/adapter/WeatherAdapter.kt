/*
 * Displays a scrollable list of weather entries. Each row shows a day label derived from the
 * timestamp, an icon fetched remotely by Glide, and a min/max temperature line. The rows are
 * backed by the ArrayList passed in, which addNewWeatherData appends to.
 */
package com.prilaria.park.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prilaria.park.R
import com.prilaria.park.data.model.WeatherInfo
import com.prilaria.park.util.DateUtil

class WeatherAdapter(val context: Context, val dataSource: ArrayList<WeatherInfo>)
    : RecyclerView.Adapter<WeatherAdapter.WeatherViewHolder>() {
    /**
     * Looks up the three row views once, so binding a recycled row needs no further findViewById
     * calls.
     */
    class WeatherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTextView: TextView = itemView.findViewById(R.id.weather_date)
        val weatherIcon: ImageView = itemView.findViewById(R.id.weather_icon)
        val estimatedDeg: TextView = itemView.findViewById(R.id.weather_estimated_degree)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.custom_weather_layout, parent, false)
        return WeatherViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun onBindViewHolder(holder: WeatherViewHolder, position: Int) {
        val weatherItem  = dataSource[position]
        holder.dateTextView.text = DateUtil.convertTimeStampToDay(weatherItem.dt)
        // Only the first weather entry is shown, and an empty weather list makes this index throw.
        val weatherSpecification = weatherItem.weather[0]
        val imageURL = String.format("http://openweathermap.org/img/wn/%s@2x.png", weatherSpecification.icon)
        Glide.with(context).load(imageURL).into(holder.weatherIcon)
        // Min and max are inserted unformatted, so min 50 and max 61 give "50℉ / 61℉".
        holder.estimatedDeg.text = String.format("%s℉ / %s℉", weatherItem.temp.min, weatherItem.temp.max)

    }

    fun addNewWeatherData(weather: WeatherInfo) {
        // Appends to the same list the caller passed in, so that list grows as well;
        // notifyDataSetChanged then rebinds every visible row.
        dataSource.add(weather)
        notifyDataSetChanged()
    }
}
