/*
 * Wraps a mutable ArrayList of ThingsTodo entries under one data field.
 */
package com.prilaria.park.data.model

import java.util.ArrayList

data class ThingsTodoData(val data : ArrayList<ThingsTodo>)
