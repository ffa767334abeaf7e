/*
 * Passes the injected visitor repository's visitor list and delete operation through to the UI.
 */
package com.prilaria.park.ui.visitor

import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.repository.VisitorRepository
import javax.inject.Inject

class VisitorViewModel @Inject constructor() : ViewModel() {

    /**
     * Field-injected, so both methods throw if called before injection fills it.
     */
    @Inject
    lateinit var visitorRepository: VisitorRepository

    fun getVisitors() = visitorRepository.visitors

    suspend fun deleteVisitors() = visitorRepository.deleteVisitors()

}
