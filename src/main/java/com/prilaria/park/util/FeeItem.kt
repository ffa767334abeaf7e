/*
 * Holds one fee entry: its cost and title, both as text.
 */
package com.prilaria.park.util

data class FeeItem(
    val cost: String,
    val title: String
)
