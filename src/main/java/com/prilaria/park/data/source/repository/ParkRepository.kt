/*
 * Singleton that declares the park endpoint and hands callers an RxJava Observable of its reply.
 */
package com.prilaria.park.data.source.repository

import com.prilaria.park.data.model.ParkData
import com.prilaria.park.util.Varargs
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.GET

object ParkRepository {

    interface ParkApi {
        @GET("park")
        fun getParkData(): Observable<Response<List<ParkData>>>
    }

    /**
     * Retrofit sends the GET when the Observable is subscribed. The Response wrapper delivers
     * non-2xx replies as values with isSuccessful false instead of as stream errors.
     */
    fun loadParkData(): Observable<Response<List<ParkData>>> =
        createApi("park.api.url", Varargs.BASE_URL, ParkApi::class.java).getParkData()
}
