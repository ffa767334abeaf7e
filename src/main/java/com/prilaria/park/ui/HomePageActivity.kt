package com.prilaria.park.ui

private const val TAG = "HomePageActivity"
