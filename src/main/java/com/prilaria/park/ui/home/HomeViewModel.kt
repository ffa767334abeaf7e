package com.prilaria.park.ui.home

private const val TAG = "HomeViewModel"
