/*
 * Singleton that declares the weather onecall endpoint and exposes each call as an RxJava
 * Observable.
 */
package com.prilaria.park.data.source.repository

import com.prilaria.park.data.model.WeatherResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

object WeatherRepository {

    interface WeatherApi {
        @GET("data/2.5/onecall")
        fun getWeather(
            @Query("lat") lat: Float,
            @Query("lon") lon: Float,
            @Query("appid") appId: String,
            @Query("units") units: String,
            @Query("exclude") exclude: String
        ): Observable<Response<WeatherResponse>>
    }

    /**
     * Each argument becomes one query parameter, in order. For example, lat 44.6 and lon -110.5
     * are sent as lat=44.6&lon=-110.5, and appid, units and exclude are passed as given. The
     * relative path resolves against the base URL of the client that createApi returns. Non-2xx
     * replies arrive inside the Response, not as errors.
     */
    fun loadWeatherData(lat: Float, lon: Float, appKey: String, units: String, exclude: String) =
        createApi("weather.api.url", "https://api.openweathermap.org/", WeatherApi::class.java)
            .getWeather(lat, lon, appKey, units, exclude)
}
