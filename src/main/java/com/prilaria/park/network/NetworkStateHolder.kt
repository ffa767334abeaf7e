/*
 * Keeps the system connectivity service once init has run with any context, and reports whether
 * the active network is connected; before init, isConnected returns false.
 */
package com.prilaria.park.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkStateHolder {

    private var connectivityManager: ConnectivityManager? = null

    fun init(context: Context) {
        connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected == true
}
