package com.prilaria.park

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Creates the keyed view models through their providers; any other class is left
 * to the activity's own default factory.
 */
class ParkViewModelFactory(
    private val viewModelProviders: Map<String, Provider<out ViewModel>>,
    private val defaultFactory: ViewModelProvider.Factory
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = viewModelProviders[modelClass.name] ?: return defaultFactory.create(modelClass)
        return provider.get() as T
    }
}
