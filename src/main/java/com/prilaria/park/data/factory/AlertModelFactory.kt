/*
 * Holds an AlertsRepository as the public repo property, inside a factory type that a
 * ViewModelProvider accepts.
 */
package com.prilaria.park.data.factory

import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.data.source.local.repository.AlertsRepository

class AlertModelFactory(val repo: AlertsRepository): ViewModelProvider.NewInstanceFactory() {
}
