/*
 * Supplies ViewPager pages, each an ImageView that Coil fills asynchronously from the string at
 * that position in imageList. Pages are inflated and attached when the pager asks for them and
 * detached when it destroys them. setTimer adds auto-advance: a Timer thread posts a Runnable
 * through the main-thread handler, which moves the pager forward and wraps to the first page after
 * the last. currentPage is the state shared between timer ticks.
 */
package com.prilaria.park.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import coil.Coil
import coil.request.ImageRequest
import com.prilaria.park.R
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

private const val TAG = "ImageAdapter"

class ImageAdapter(
    val context: Context,
    val imageList: ArrayList<String>
) : PagerAdapter() {

    val backgroundExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    /**
     * Index of the page the timer last moved to; within this class only setTimer's runnable
     * changes it.
     */
    var currentPage = 0
    var swipeTimer: Timer? = null
    /**
     * Bound to the main looper so posted runnables run on the UI thread, where the ViewPager may
     * be changed.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun getCount(): Int {
        return imageList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so a page matches only its own
        // view.
        return view == `object`
    }

    fun addItemToAdapter(item: String) {
        imageList.add(item)
        // Makes the pager call getCount again and pick up the added page.
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_item, container, false)

        val imageItem = view.findViewById<ImageView>(R.id.image_item)
        // The page must be in the container before it is returned, or the pager shows nothing.
        container.addView(view)

        imageItem.apply {
            val circularProgressDrawable = CircularProgressDrawable(this@ImageAdapter.context)

            val urlLoad = imageList[position]
            Log.e(TAG, "instantiateItem: $urlLoad", )
            // The request runs in the background; target(this) puts the loaded image into this
            // ImageView.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(urlLoad)
                    .target (this)
                    .build()
            )
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun setTimer(viewPager: ViewPager, time: Long) {

        // Runnable posted to the main thread by the timer
        val runnable = Runnable {
            // check page index
            // If page index is maximum number move to the starting page
            if (currentPage == imageList.size - 1) {
                currentPage = 0
                viewPager.setCurrentItem(currentPage, true)
                return@Runnable
            }

            // Move to the next page
            viewPager.setCurrentItem(++currentPage, true)

        }

        // Timer runs its task on its own thread, so the page change cannot be made there directly.
        swipeTimer = Timer()

        swipeTimer!!.schedule(object : TimerTask() {
            // Posts the page change to the main thread.
            override fun run() {
                handler.post(runnable)
            }
        }, 1000, time * 1000)
        // First run after 1 second, then repeated every `time` seconds.
    }

}
