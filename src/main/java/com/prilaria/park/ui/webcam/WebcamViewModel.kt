/*
 * Gives the webcam screens a lifecycle-scoped entry point that passes webcam lookups through to
 * the repository.
 */
package com.prilaria.park.ui.webcam

import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.entity.DBWebcams
import com.prilaria.park.data.source.local.repository.WebcamRepository
import javax.inject.Inject

class WebcamViewModel @Inject constructor() : ViewModel() {

    /**
     * Field-injected, so it must be set before getWebCams runs or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repo: WebcamRepository

    suspend fun getWebCams(): List<DBWebcams> {
        return repo.getWebcams()
    }
}
