/*
 * Checks the helpers that turn list text, stored in its bracketed toString() form, back into
 * values: strings, one plain string, and FeeItem cost/title pairs.
 */
package com.prilaria.park

import com.prilaria.park.util.FeeItem
import com.prilaria.park.util.cleanString
import com.prilaria.park.util.cleanStringToArray
import com.prilaria.park.util.refurbishString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The parsing of the lists that the database keeps as their toString() text. */
@RunWith(RobolectricTestRunner::class)
class UtilTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storedListsParseBackIntoTheirItems() {
        // Items are split on commas without trimming, so every item after the first keeps its
        // leading space.
        assertEquals(listOf("https://a/1.jpg", " https://a/2.jpg"), refurbishString(context, "[https://a/1.jpg, https://a/2.jpg]"))
        assertEquals("Hiking, Camping", cleanString(context, "[Hiking, Camping]"))
        assertEquals(listOf(FeeItem("20.00", "Individual Site"), FeeItem(" 0.00", "Walk-in Site")),
            cleanStringToArray(context, "[20.00|Individual Site, 0.00|Walk-in Site]"))
        // "[]" gives an empty list, not one blank item.
        assertEquals(emptyList<FeeItem>(), cleanStringToArray(context, "[]"))
    }
}
