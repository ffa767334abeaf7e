package com.prilaria.park

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Drives the app as a user does under Robolectric: lets background work land, reads and taps the screen. */
object Screens {

    /**
     * Idles the main looper while background threads (Room, RxJava, OkHttp) post their results to it,
     * for [millis] or until [done].
     */
    fun settle(millis: Long = 2000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        do {
            // Idling before checking done lets results posted in the meantime reach the views
            // first.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        // One last idle after the timeout, so the caller sees whatever landed during the final
        // sleep. A timeout never throws; callers make their own assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // setup takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }

    /** The screen's text once it shows all of [expected], or after thirty seconds. */
    fun textsShowing(activity: Activity, vararg expected: String): List<String> {
        // Returns the text even if not all of expected appears; the caller decides what is
        // missing.
        settle(30000) { texts(activity).containsAll(expected.toList()) }
        return texts(activity)
    }

    /** The text of every shown TextView (buttons included), in layout order. */
    fun texts(root: View): List<String> {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees add
        // nothing.
        if (!root.isShown) return emptyList()
        // Text is trimmed, and blank views are left out.
        val own = (root as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val children = (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Taps the shown view whose text is [text], or its nearest clickable parent; returns the started intent, if any. */
    fun tap(activity: Activity, text: String): Intent? {
        settle(10000) { find(activity.window.decorView, text) != null }
        val target = find(activity.window.decorView, text) ?: throw AssertionError("no view shows \"$text\": ${texts(activity)}")
        var view: View = target
        // Climbs to the nearest clickable ancestor; if there is none, it stops at the topmost
        // view.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        settle(500)
        // Null when the tap started no activity.
        return shadowOf(activity).nextStartedActivity
    }

    private fun find(root: View, text: String): View? {
        if (!root.isShown) return null
        // Matches the exact, untrimmed text, unlike texts(), and takes the first match in
        // depth-first layout order.
        if (root is TextView && root.text.toString() == text) return root
        val group = root as? ViewGroup ?: return null
        return (0 until group.childCount).asSequence().mapNotNull { find(group.getChildAt(it), text) }.firstOrNull()
    }

    /** Opens the activity that [intent] names, as the system would. */
    fun open(intent: Intent): Activity =
        @Suppress("UNCHECKED_CAST")
        launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}
