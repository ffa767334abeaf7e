/*
 * On start-up, initializes NetworkStateHolder and then builds the one ParkComponent, which any
 * Context reaches through component(context) by casting its application context to
 * ParkApplication.
 */
package com.prilaria.park

import android.app.Application
import android.content.Context
import com.prilaria.park.network.NetworkStateHolder

class ParkApplication : Application() {

    lateinit var component: ParkComponent
        private set

    override fun onCreate() {
        super.onCreate()
        NetworkStateHolder.init(this)
        component = ParkComponent(this)
    }

    companion object {
        fun component(context: Context): ParkComponent =
            (context.applicationContext as ParkApplication).component
    }
}
