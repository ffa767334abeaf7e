/*
 * Carries one image reference holding only its URL, as Place uses it.
 */
package com.prilaria.park.data.model

data class ResImage(val url: String)
