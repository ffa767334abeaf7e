/*
 * Wraps a list of Place records under a single data field.
 */
package com.prilaria.park.data.model

data class Places(val data : List<Place>)
