/*
 * Wraps a list of WebcamItem values under the single field data.
 */
package com.prilaria.park.data.model

data class WebCamData(
    val data: ArrayList<WebcamItem>
)
