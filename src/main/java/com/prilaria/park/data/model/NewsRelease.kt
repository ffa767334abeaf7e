/*
 * Holds one news item; releaseDate stays an unparsed String here.
 */
package com.prilaria.park.data.model

data class NewsRelease(
    val id: String,
    val url: String,
    val title: String,
    val abstract: String,
    val image: ImageSrc,
    val releaseDate: String
)
