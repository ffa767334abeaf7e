/*
 * Wraps CenterItem entries in a read-only List, unlike the ArrayList that the other wrappers here
 * use.
 */
package com.prilaria.park.data.model

data class CenterData(
    val data: List<CenterItem>,
)
