/*
 * Holds a mutable list of CampGround entries under data.
 */
package com.prilaria.park.data.model

data class CampGrounds(
    val data: ArrayList<CampGround>
)
