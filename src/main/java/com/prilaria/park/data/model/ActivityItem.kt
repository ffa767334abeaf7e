/*
 * Holds one activity as a non-null id and name pair.
 */
package com.prilaria.park.data.model

data class ActivityItem(
    val id: String,
    val name: String
) {
    /**
     * Replacing the data-class text form means an item prints as its name, such as Hiking, with no
     * id.
     */
    override fun toString(): String = name
}
