package com.prilaria.park.ui.campgrounds

private const val TAG = "CampgroundDetailActivit"
