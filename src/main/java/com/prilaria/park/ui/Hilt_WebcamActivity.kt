/*
 * Activity base whose subclass gets its members and its ViewModel factory from the application
 * component, so ViewModelProvider lookups on the activity use the component's factory.
 */
package com.prilaria.park.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.ParkApplication

/**
 * Base class of [WebcamActivity]: injects it and hands out the view model factory.
 */
abstract class Hilt_WebcamActivity : AppCompatActivity() {

    /**
     * Lazy, so the component is asked only on first use. It calls super to reach
     * AppCompatActivity's own default factory, because the overridden getter below returns this
     * property and would otherwise recurse.
     */
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        ParkApplication.component(this).viewModelFactory(super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which may restore fragments that read injected
        // members. The cast throws if any class other than WebcamActivity extends this base.
        ParkApplication.component(this).injectWebcamActivity(this as WebcamActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory
}
