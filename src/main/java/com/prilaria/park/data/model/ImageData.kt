/*
 * Holds one image's descriptive fields; its toString yields only the url.
 */
package com.prilaria.park.data.model

data class ImageData(
    val credit: String?,
    val title: String,
    val altText: String?,
    val caption: String?,
    val url: String){
    override fun toString(): String {
        return url
    }
}
