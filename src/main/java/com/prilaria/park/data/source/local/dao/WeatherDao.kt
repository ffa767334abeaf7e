/*
 * Weather rows are upserted with replace-on-conflict, observed as a live list of the whole table,
 * and wiped together by one delete.
 */
package com.prilaria.park.data.source.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prilaria.park.data.source.local.entity.DBWeather

@Dao
interface WeatherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(weatherData: DBWeather)

    @Query("SELECT * FROM weather_table")
    fun getWeatherData(): LiveData<List<DBWeather>>

    @Query("DELETE FROM weather_table")
    suspend fun deleteAllWeatherData()
}
