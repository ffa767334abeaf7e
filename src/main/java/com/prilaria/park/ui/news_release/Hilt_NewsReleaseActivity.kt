/*
 * Injects the concrete activity through the application's component and supplies view models from
 * a factory the component builds around the platform default.
 */
package com.prilaria.park.ui.news_release

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.ParkApplication

/**
 * Base class of [NewsReleaseActivity]: injects it and hands out the view model factory.
 */
abstract class Hilt_NewsReleaseActivity : AppCompatActivity() {

    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        // Calls super because the override below returns this field, so calling it here would
        // recurse into this lazy initializer.
        ParkApplication.component(this).viewModelFactory(super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so injected fields are set before restored fragments or view
        // models can use them.
        ParkApplication.component(this).injectNewsReleaseActivity(this as NewsReleaseActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory
}
