/*
 * Holds a fee whose toString yields "cost|title" and drops the description.
 */
package com.prilaria.park.data.model

data class Fee(
    val cost: String,
    val description: String,
    val title: String
){
    override fun toString(): String {
        return "$cost|$title"
    }
}
