/*
 * Passes the repository's releases LiveData unchanged to the screen; the repository field must be
 * injected before getNewsReleases is called.
 */
package com.prilaria.park.ui.news_release

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.prilaria.park.data.source.local.entity.DBReleases
import com.prilaria.park.data.source.local.repository.ReleaseRepository
import javax.inject.Inject

class NewsReleaseViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var releaseRepository: ReleaseRepository

    fun getNewsReleases() : LiveData<List<DBReleases>>{
        return releaseRepository.releases
    }
}
