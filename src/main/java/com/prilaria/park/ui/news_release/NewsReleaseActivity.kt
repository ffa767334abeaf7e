/*
 * Shows the list of news releases. onCreate sets up the toolbar, the RecyclerView and the ad view,
 * then observes the view model's releases LiveData. Each emitted list is turned into a Groupie
 * adapter with one item per release. Tapping an item opens the detail screen with that release
 * passed as an intent extra. setupActionBarButton must run after setContentView because it looks
 * up the toolbar in that layout.
 */
package com.prilaria.park.ui.news_release

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.prilaria.park.R
import com.prilaria.park.adapter.NewsReleaseAdapter
import com.prilaria.park.util.initializeAdsView
import com.prilaria.park.util.loadAdview
import com.prilaria.park.util.Varargs
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsReleaseActivity : Hilt_NewsReleaseActivity() {

    private lateinit var viewModel: NewsReleaseViewModel
    private lateinit var toolbar: Toolbar
    lateinit var listOfNewsRelease : RecyclerView
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_release)
        setupActionBarButton()

        listOfNewsRelease = findViewById(R.id.list_of_newsrelease)
        viewModel = ViewModelProvider(this).get(NewsReleaseViewModel::class.java)
        adView = findViewById(R.id.news_release_adview)

        val linearLayoutManager = LinearLayoutManager(this)
        val decorator = DividerItemDecoration(this, linearLayoutManager.orientation)
        listOfNewsRelease.layoutManager = linearLayoutManager
        listOfNewsRelease.addItemDecoration(decorator)
        loadNewsReleaseData()
        initializeAdsView(this)
        loadAdview(this, adView)

    }

    private fun loadNewsReleaseData(){
        // Because this activity is the lifecycle owner, updates arrive only while it is active,
        // and the observer is dropped when it is destroyed.
        viewModel.getNewsReleases().observe(this, Observer {
            // A new adapter is built for every emission and replaces the old one, so the list
            // shows only the latest releases; an empty list gives an empty adapter.
            val newsAdapter = GroupieAdapter()
            for(releases in it){
                val news = NewsReleaseAdapter(releases)
                newsAdapter.add(news)
            }

            // The cast holds because every item added above is a NewsReleaseAdapter.
            newsAdapter.setOnItemClickListener { item, _ ->
                val newsReleaseItem = (item as NewsReleaseAdapter).news
                val intent = Intent(this, NewsReleaseDetailActivity::class.java)
                intent.putExtra(Varargs.NEWS_DETAILS, newsReleaseItem)
                startActivity(intent)
            }
            listOfNewsRelease.adapter = newsAdapter
        })
    }

    private fun setupActionBarButton() {
        toolbar = findViewById(R.id.news_release_toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and is handled like the back button;
     * other items get the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
