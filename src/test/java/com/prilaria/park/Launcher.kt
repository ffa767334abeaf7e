package com.prilaria.park

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.platform.app.InstrumentationRegistry
import com.prilaria.park.ui.HomePageActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start of the app (run.sh): launches the manifest's launcher activity with the app's own Application,
 * prints each screen's visible text and saves it as a PNG under target/screens/, then follows each tap
 * given in the system property launcher.taps ("|"-separated); the tap "restart" closes the open screens and starts
 * the app again with its data kept. Kept out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        var activity: Activity = Screens.launch(HomePageActivity::class.java)
        val open = mutableListOf(activity)
        show(activity, 0)
        // An unset property splits into [""]; the filter drops it, so no taps run.
        System.getProperty("launcher.taps", "").split("|").filter { it.isNotEmpty() }.forEachIndexed { i, tap ->
            println("\n> tap \"$tap\"")
            // "restart" is not a text to tap, so it produces no intent.
            val intent = if (tap == "restart") null else Screens.tap(activity, tap)
            when {
                tap == "restart" -> {
                    val system = InstrumentationRegistry.getInstrumentation()
                    // Newest screen first, each taken through pause, stop and destroy in lifecycle
                    // order. The database is left as it is, so the data stays.
                    open.asReversed().forEach { system.callActivityOnPause(it); system.callActivityOnStop(it); system.callActivityOnDestroy(it) }
                    open.clear()
                    activity = Screens.launch(HomePageActivity::class.java).also { open += it }
                }
                // An intent that names a component opens that screen. One without a component,
                // such as a URL view, is only printed. A null intent leaves the current screen in
                // place.
                intent?.component != null -> activity = Screens.open(intent).also { open += it }
                intent != null -> println("opens ${intent.action} ${intent.data}")
            }
            show(activity, i + 1)
        }
    }

    private fun show(activity: Activity, index: Int) {
        Screens.settle(3000)
        println("== ${activity.javaClass.simpleName} ==")
        Screens.texts(activity).forEach { println(it) }
        val view = activity.window.decorView
        // createBitmap throws on a zero width or height, which a view that was never laid out has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The index prefix keeps the files in the order of the taps.
        val file = File("target/screens/$index-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(saved ${file.path})")
    }
}
