package com.prilaria.park.data.source.repository

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit service on the base URL set in the system property [urlProperty], else [defaultUrl].
 */
internal fun <T> createApi(urlProperty: String, defaultUrl: String, service: Class<T>): T =
    Retrofit.Builder()
        .baseUrl(System.getProperty(urlProperty, defaultUrl))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(service)
