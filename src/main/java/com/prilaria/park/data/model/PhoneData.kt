/*
 * Describes one phone entry, where only description and extension may be null.
 */
package com.prilaria.park.data.model

data class PhoneData(
    val phoneNumber: String,
    val description: String?,
    val extension: String?,
    val type: String
)
