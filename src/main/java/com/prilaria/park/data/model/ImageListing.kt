/*
 * Holds an image url with required alt text and an optional credit.
 */
package com.prilaria.park.data.model

data class ImageListing(
    val url: String,
    val altText: String,
    val credit: String?)
