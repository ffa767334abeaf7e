@file:JvmName("ParkInfoActivityKt")

package com.prilaria.park.ui.parkinfo

private const val TAG = "ParkInfoActivity"
