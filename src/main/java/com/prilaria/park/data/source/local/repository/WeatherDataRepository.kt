/*
 * Writes DBWeather rows through the weather DAO's upsert and exposes the stored rows as LiveData;
 * nothing here deletes or fetches a single record.
 */
package com.prilaria.park.data.source.local.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.prilaria.park.data.source.local.ParkDatabase
import com.prilaria.park.data.source.local.entity.DBWeather
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WeatherDataRepository @Inject constructor(
    @ApplicationContext context: Context
) {

    var db: ParkDatabase = ParkDatabase.getDatabase(context)

    suspend fun upsertWeather(weather: DBWeather) {
        db.getWeatherDao().upsert(weather)
    }

    /**
     * Queries the DAO again on each access rather than caching.
     */
    val weatherData: LiveData<List<DBWeather>> get() {
        return db.getWeatherDao().getWeatherData()
    }
}
