/*
 * Pairs a required email address with a description that can be null.
 */
package com.prilaria.park.data.model

data class EmailData(
    val description: String?,
    val emailAddress: String
)
