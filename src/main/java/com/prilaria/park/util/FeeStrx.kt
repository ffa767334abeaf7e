package com.prilaria.park.util

data class FeeStrx(
    val cost: String,
    val title: String
)
