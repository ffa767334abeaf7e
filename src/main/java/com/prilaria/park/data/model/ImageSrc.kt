/*
 * Wraps a single image url, the type of each NewsRelease's image.
 */
package com.prilaria.park.data.model

data class ImageSrc(val url: String)
