/*
 * Holds a list of NewsRelease entries under a field named data.
 */
package com.prilaria.park.data.model

import java.util.ArrayList

data class NewsReleases(
    val data: ArrayList<NewsRelease>
)
