/*
 * Pairs a WebcamRepository, exposed as repo, with a ViewModelProvider factory type.
 */
package com.prilaria.park.data.factory

import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.data.source.local.repository.WebcamRepository

class WebcamModelFactory( val repo: WebcamRepository): ViewModelProvider.NewInstanceFactory() {
}
