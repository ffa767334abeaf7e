@file:JvmName("VisitorDetailsActivityKt")

package com.prilaria.park.ui.visitor

private const val TAG = "VisitorDetailsActivity"

const val MAP_BUNDLE_KEY: String = "MapViewBundleKey"
