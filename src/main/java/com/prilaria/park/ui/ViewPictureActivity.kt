/*
 * Reads one intent extra, loads the picture it points to with Glide, and sets up a toolbar whose
 * up button acts like Back.
 */
package com.prilaria.park.ui

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.prilaria.park.R
import com.prilaria.park.adapter.CardItem
import com.prilaria.park.util.Varargs

/**
 * Shows one picture full size. The extra [Varargs.IMAGE_ITEM] is either the
 * image URL (webcam details) or a [CardItem] (gallery).
 */
class ViewPictureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_picture)

        // When the extra is a plain String, this lookup returns null and the URL is read as a
        // string extra instead. With neither present, url stays null.
        val cardItem = intent.getParcelableExtra<CardItem>(Varargs.IMAGE_ITEM)
        val url = cardItem?.url ?: intent.getStringExtra(Varargs.IMAGE_ITEM)

        // Only a CardItem supplies a title, so for a URL extra the toolbar keeps its layout title.
        setUpToolbar(cardItem?.title)

        val imageView = findViewById<ImageView>(R.id.view_picture_image)
        // A null or empty URL skips loading and leaves the ImageView as the layout defines it.
        if (!url.isNullOrEmpty()) {
            Glide.with(this).load(url).into(imageView)
        }
    }

    private fun setUpToolbar(title: String?) {
        val toolbar = findViewById<Toolbar>(R.id.view_picture_toolbar)
        if (!title.isNullOrEmpty()) {
            toolbar.title = title
        }
        setSupportActionBar(toolbar)
        // Shows a custom back arrow as the up indicator.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like Back, returning to whichever screen opened this one.
            // Returning true marks the event as handled.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
