package com.prilaria.park.ui.thingstodo

private const val TAG = "ThingsTodoDetailActivit"
