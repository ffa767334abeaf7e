/*
 * Carries an ActivitiesRepository, readable as repository, in a NewInstanceFactory subclass so a
 * ViewModelProvider can be handed it.
 */
package com.prilaria.park.data.factory

import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.data.source.local.repository.ActivitiesRepository

class AttractionModelFactory( val repository: ActivitiesRepository ): ViewModelProvider.NewInstanceFactory() {
}
