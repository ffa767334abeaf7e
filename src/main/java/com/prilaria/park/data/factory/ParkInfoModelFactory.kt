/*
 * Carries a LocalParkRepository, readable as repository, inside a factory type that a
 * ViewModelProvider can use.
 */
package com.prilaria.park.data.factory

import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.data.source.local.repository.LocalParkRepository

class ParkInfoModelFactory(
    val repository: LocalParkRepository,
) : ViewModelProvider.NewInstanceFactory() {
}
