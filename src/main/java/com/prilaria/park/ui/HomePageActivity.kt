/*
 * Builds the park home screen. It shows the first stored park's name in the toolbar and weather
 * header, passes that park's coordinates to loadWeatherApi, and shows the first listed alert, five
 * forecast panels, a three-image carousel and a set of cards that each open another screen. Most
 * data arrives through LiveData observers on repositories held by HomeViewModel or injected here,
 * so views update whenever the stored rows change, and a card is hidden while its list is empty.
 * The activity sets itself as HomeViewModel's Loader, so the view model's loading callbacks drive
 * the blocking LoadingFragment and stop the swipe-refresh spinner.
 */
package com.prilaria.park.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import coil.Coil
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ImageListener
import com.prilaria.park.R
import com.prilaria.park.data.model.WeatherInfo
import com.prilaria.park.data.source.local.entity.DBAlerts
import com.prilaria.park.data.source.local.entity.DBCampground
import com.prilaria.park.data.source.local.entity.DBPark
import com.prilaria.park.data.source.local.entity.DBPlace
import com.prilaria.park.data.source.local.entity.DBReleases
import com.prilaria.park.data.source.local.entity.DBThings
import com.prilaria.park.data.source.local.entity.DBVisitor
import com.prilaria.park.data.source.local.entity.DBWeather
import com.prilaria.park.data.source.local.repository.AlertsRepository
import com.prilaria.park.data.source.local.repository.WeatherDataRepository
import com.prilaria.park.ui.campgrounds.CampgroundActivity
import com.prilaria.park.ui.entrance.EntranceActivity
import com.prilaria.park.ui.entrance.ParkFeeActivity
import com.prilaria.park.ui.home.HomeViewModel
import com.prilaria.park.ui.news_release.NewsReleaseActivity
import com.prilaria.park.ui.parkinfo.ParkInfoActivity
import com.prilaria.park.ui.place.PlaceActivity
import com.prilaria.park.ui.thingstodo.ThingsTodoActivity
import com.prilaria.park.ui.visitor.VisitorActivity
import com.prilaria.park.util.Coroutines
import com.prilaria.park.util.Loader
import com.prilaria.park.util.LoadingFragment
import com.prilaria.park.util.Varargs
import com.prilaria.park.util.checkEmptyArray
import com.prilaria.park.util.refurbishString

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * This log tag is shared by the park observers and the carousel's error logging.
 */
private const val TAG = "HomePageActivity"

@AndroidEntryPoint
class HomePageActivity : Hilt_HomePageActivity(), Loader {

    /**
     * Hilt sets this field during super.onCreate. Its weatherData feeds the five forecast panels
     * through appendWeatherData.
     */
    @Inject
    lateinit var weatherRepo: WeatherDataRepository

    /**
     * Supplies the alerts LiveData that appendAlertToView observes.
     */
    @Inject
    lateinit var alertsRepository: AlertsRepository

    /**
     * These fields are internal rather than private because
     * HomePageActivitySetUpRefreshLayoutClosure reads swipeRefreshLayout and homeViewModel and
     * calls loadParkDataOnHome.
     */
    internal lateinit var toolbar: Toolbar
    internal lateinit var swipeRefreshLayout: SwipeRefreshLayout
    internal lateinit var homeViewModel: HomeViewModel
    /**
     * A new instance is created on every onBegin. onSuccess and onError dismiss whichever instance
     * was created last.
     */
    private lateinit var loadingFragment: LoadingFragment
    private lateinit var carouselView: CarouselView

    /**
     * Image URLs for the carousel. imageListener indexes this list by page, and pageCount is fixed
     * at 3 to match its three entries.
     */
    var sampleImages: ArrayList<String> = arrayListOf(
        Varargs.IMAGE_SLIDE_ONE,
        Varargs.IMAGE_SLIDE_TWO,
        Varargs.IMAGE_SLIDE_THREE
    )

    var dataSource: ArrayList<WeatherInfo> = ArrayList()

    /**
     * True while the alert description is collapsed to three lines. seeMoreAlertInfo flips it on
     * every tap.
     */
    var isElipse: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home_page)

        toolbar = findViewById(R.id.home_page_toolbar)
        swipeRefreshLayout = findViewById(R.id.refresh_homepage_layout)

        //Setup Toolbar
        setSupportActionBar(toolbar)

        // The view model must exist before anything below runs, since every later step in
        // onCreate, including checkEmptyTile, reaches the repositories through it.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // Registers this activity as the Loader before loadParkDataOnHome calls loadParkData, so
        // any onBegin, onSuccess or onError raised by that load reaches this screen.
        homeViewModel.loading = this

        loadParkDataOnHome()

        // homeViewModel must already be set here, because the refresh listener reads its parks
        // LiveData in its constructor.
        setUpRefreshLayout()

        checkEmptyTile()

        // A second observer on the same parks LiveData. This one turns the first park's
        // coordinates into a loadWeatherApi call, while the observer in loadParkDataOnHome sets
        // the titles.
        val parkInfoObserver = Observer<List<DBPark>> { t ->
            if (t.isNotEmpty()) {
                val dbPark = t[0]

                // The parsed image list is used only for the size logged below.
                val imageList = refurbishString(this, dbPark.images)

                val latitude = dbPark.latitude.toFloat()
                val longitude = dbPark.longitude.toFloat()

                // The API key is read from a string resource and passed to loadWeatherApi along
                // with the latitude and longitude.
                val key = resources.getString(R.string.API_KEY)

                homeViewModel.loadWeatherApi(latitude, longitude, key)

                Log.e(TAG, "images: ${imageList.size}")
            } else {
                Timber.d("Can't see shiit")
            }
        }

        // With this activity as owner, LiveData delivers the current park list once the activity
        // is started and stops delivering after it is destroyed.
        homeViewModel.parkRepo.parks.observe(this, parkInfoObserver)

        val homeAlertMoreOrSeeLess = findViewById<TextView>(R.id.home_show_and_hide_elipse)
        // Starts with the see-more label, which matches isElipse's initial value of true.
        homeAlertMoreOrSeeLess.text = getString(R.string.see_more_text)

        // This link and each card below start one screen with an explicit Intent that carries no
        // extras. The cards' visibility is set separately in checkEmptyTile.
        val seeAllAlerts = findViewById<TextView>(R.id.see_all_alerts)
        seeAllAlerts.setOnClickListener {
            val intent = Intent(this, AlertActivity::class.java)
            startActivity(intent)
        }

        val entranceCard = findViewById<CardView>(R.id.entrance_selection)
        entranceCard.setOnClickListener {
            val intent = Intent(this, EntranceActivity::class.java)
            startActivity(intent)
        }

        val webcamCard = findViewById<CardView>(R.id.webcam_selection)
        webcamCard.setOnClickListener {
            val intent = Intent(this, WebcamActivity::class.java)
            startActivity(intent)
        }

        val parkFeeCard = findViewById<CardView>(R.id.park_fee_selection)
        parkFeeCard.setOnClickListener {
            val intent = Intent(this, ParkFeeActivity::class.java)
            startActivity(intent)
        }

        val thingsToDoCard = findViewById<CardView>(R.id.things_todo_selection)
        thingsToDoCard.setOnClickListener {
            val intent = Intent(this, ThingsTodoActivity::class.java)
            startActivity(intent)
        }

        val visitorCenter = findViewById<CardView>(R.id.visitor_center_selection)
        visitorCenter.setOnClickListener {
            val intent = Intent(this, VisitorActivity::class.java)
            startActivity(intent)
        }

        val placesToSeeCard = findViewById<CardView>(R.id.places_selection)
        placesToSeeCard.setOnClickListener {
            val intent = Intent(this, PlaceActivity::class.java)
            startActivity(intent)
        }

        val parkInformation = findViewById<CardView>(R.id.general_information_selection)
        parkInformation.setOnClickListener {
            val intent = Intent(this, ParkInfoActivity::class.java)
            startActivity(intent)
        }

        val newsRelease = findViewById<CardView>(R.id.newsrelease_selection)
        newsRelease.setOnClickListener {
            val intent = Intent(this, NewsReleaseActivity::class.java)
            startActivity(intent)
        }

        val campgroundView = findViewById<CardView>(R.id.campground_selection)
        campgroundView.setOnClickListener {
            val intent = Intent(this, CampgroundActivity::class.java)
            startActivity(intent)
        }

        // Registers the expand and collapse click handler for the alert description.
        seeMoreAlertInfo()

        // Starts observing stored weather. The panels fill only once at least five rows exist.
        appendWeatherData()


        // loadParkDataOnHome also calls this, so the alerts LiveData gets one observer per call,
        // and each observer writes the same three views.
        appendAlertToView()

        carouselView = findViewById(R.id.carouselView)

        // imageListener is a property initialized when the instance is constructed, so it already
        // exists here. A pageCount of 3 gives positions 0 to 2, one for each entry in
        // sampleImages.
        carouselView.setImageListener(imageListener)
        carouselView.pageCount = 3

    }

    /**
     * Hides each home card whose data set is empty and shows it otherwise. Campgrounds, news
     * releases, places, visitor centers and things to do are observed, so their cards follow later
     * database changes. Webcams are read once in a coroutine, so that card reflects only the data
     * present when the activity was created.
     */
    private fun checkEmptyTile() {
        //Current handle for Campground
        val campgroundHandle = homeViewModel.campgroundRepository.campgrounds
        //Get the value
        val campGroundObserverData = Observer<List<DBCampground>> { _campgroundData ->
            run {
                if (_campgroundData.isEmpty()) {
                    val campgroundTile = findViewById<View>(R.id.campground_selection)
                    campgroundTile.visibility = View.GONE
                } else {
                    val campgroundTile = findViewById<View>(R.id.campground_selection)
                    campgroundTile.visibility = View.VISIBLE
                }

            }
        }
        campgroundHandle.observe(this, campGroundObserverData)

        // Webcams are fetched once here instead of observed. If the webcam card is hidden now,
        // this method does not show it again during this activity instance.
        Coroutines.main {
            val getWebcamData = homeViewModel.webcamRepo.getWebcams()
            if (getWebcamData.isEmpty()) {
                //Set this view to be gone
                val webcamTile = findViewById<View>(R.id.webcam_selection)
                webcamTile.visibility = View.GONE
            } else {
                //Set this view to be visible
                val webcamTile = findViewById<View>(R.id.webcam_selection)
                webcamTile.visibility = View.VISIBLE
            }
        }

        //Query Database when data no data make the tile for news_release gone
        val newsReleaseHandle = homeViewModel.releaseRepository.releases

        //Get the value
        val newsReleaseDataObserver = Observer<List<DBReleases>> { _releaseData ->
            run {
                if (_releaseData.isEmpty()) {
                    val newsReleaseTile = findViewById<View>(R.id.newsrelease_selection)
                    newsReleaseTile.visibility = View.GONE
                } else {
                    val newsReleaseTile = findViewById<View>(R.id.newsrelease_selection)
                    newsReleaseTile.visibility = View.VISIBLE
                }
            }
        }

        //Observe current value
        newsReleaseHandle.observe(this, newsReleaseDataObserver)


        //Query Database when data no data make the tile for places gone
        val placeToVisitHandle = homeViewModel.parkRepo.places

        //Get the value
        val placeToVisitDataObserver = Observer<List<DBPlace>> { _placeData ->
            run {
                if (_placeData.isEmpty()) {
                    val placeToVisitTile = findViewById<View>(R.id.places_selection)
                    placeToVisitTile.visibility = View.GONE
                } else {
                    val placeToVisitTile = findViewById<View>(R.id.places_selection)
                    placeToVisitTile.visibility = View.VISIBLE
                }
            }
        }

        //Observe current value
        placeToVisitHandle.observe(this, placeToVisitDataObserver)

        //Query Database when data no data make the tile for visitor center gone
        val visitorCenterHandle = homeViewModel.visitorRepo.visitors

        //Get the value
        val visitorCenterDataObserver = Observer<List<DBVisitor>> { _visitorData ->
            run {
                if (_visitorData.isEmpty()) {
                    val visitorCenterTile = findViewById<View>(R.id.visitor_center_selection)
                    visitorCenterTile.visibility = View.GONE
                } else {
                    val visitorCenterTile = findViewById<View>(R.id.visitor_center_selection)
                    visitorCenterTile.visibility = View.VISIBLE
                }
            }
        }

        //Observe current value
        visitorCenterHandle.observe(this, visitorCenterDataObserver)

        val thingsToDoDatabaseHandle = homeViewModel.parkRepo.thingsTodo

        val thingsToDoObserver = Observer<List<DBThings>> { _thingsData ->
            if (_thingsData.isEmpty()) {
                val thingsToDoTile = findViewById<View>(R.id.things_todo_selection)
                thingsToDoTile.visibility = View.GONE
            } else {
                val thingsToDoTile = findViewById<View>(R.id.things_todo_selection)
                thingsToDoTile.visibility = View.VISIBLE
            }
        }

        thingsToDoDatabaseHandle.observe(this, thingsToDoObserver)
    }

    /**
     * Hands the repository's weather LiveData to loadData from inside Coroutines.main. The
     * observer itself is registered in loadData.
     */
    private fun appendWeatherData() {
        Coroutines.main {
            //Query the db
            val getWeatherData = weatherRepo.weatherData
            loadData(getWeatherData)
        }
    }

    private fun setUpRefreshLayout() {
        // One listener object is built per call and holds this activity. Every swipe reuses that
        // same object.
        swipeRefreshLayout.setOnRefreshListener(HomePageActivitySetUpRefreshLayoutClosure(this))
    }

    /**
     * Shared by onCreate and the swipe-refresh listener. It asks the view model to load park data,
     * attaches the alert observer again, and adds an observer that writes the first park's name
     * into the toolbar title and the weather header. Each call adds new observers to the same
     * LiveData and does not remove earlier ones.
     */
    internal fun loadParkDataOnHome() {
        homeViewModel.loadParkData()

        appendAlertToView()
        //Shows the park name in the toolbar and the weather header
        val parkInfoObserver = Observer<List<DBPark>> { t ->
            if (t.isNotEmpty()) {
                val dbPark = t[0]
                toolbar.title = dbPark.name

                val weatherName = findViewById<TextView>(R.id.weather_name_id)
                weatherName.text = dbPark.name
            } else {
                Log.e(TAG, "loadParkDataOnHome: Park data empty")
            }
        }


        //This listener calls the observer when the value is updated within database
        homeViewModel.parkRepo.parks.observe(this, parkInfoObserver)

    }

    /**
     * Shows the first alert in the list on the home card: its title, description and date. When
     * checkEmptyArray returns true, the emission only shows a "Loading.." toast and leaves the
     * previous texts in place.
     */
    private fun appendAlertToView() {


        val alertInformationObserver = Observer<List<DBAlerts>> { _alertInfo ->
            run {
                if (checkEmptyArray(this, _alertInfo)) {
                    Toast.makeText(this, "Loading..", Toast.LENGTH_SHORT).show()
                } else {
                    val alertData = _alertInfo[0]
                    val alertTitle = findViewById<TextView>(R.id.alert_title)
                    alertTitle.text = alertData.title


                    val alertInfo = findViewById<TextView>(R.id.home_alert_info)
                    alertInfo.text = alertData.description

                    val alertPublicationDate = findViewById<TextView>(R.id.alert_date)
                    alertPublicationDate.text = alertData.date

                }

            }
        }

        //Push alert data to layout
        alertsRepository.alerts.observe(this, alertInformationObserver)
    }

    /**
     * Switches the alert description between three ellipsized lines and up to 100 lines, changing
     * the link text to match. isElipse records which state is current.
     */
    fun seeMoreAlertInfo() {
        val seeMoreAlerts = findViewById<TextView>(R.id.home_show_and_hide_elipse)
        seeMoreAlerts.setOnClickListener {
            if (isElipse) {
                val alertInfo = findViewById<TextView>(R.id.home_alert_info)
                // show all text.
                alertInfo.ellipsize = null
                // Setting maxLines to 100 lifts the three-line cap, though text longer than 100
                // lines would still be cut off.
                alertInfo.maxLines = 100
                isElipse = false

                val seeMoreAlerts = findViewById<TextView>(R.id.home_show_and_hide_elipse)
                seeMoreAlerts.text = getString(R.string.show_less_text)

            } else {
                val alertInfo = findViewById<TextView>(R.id.home_alert_info)
                // collapse to three lines.
                alertInfo.ellipsize = TextUtils.TruncateAt.END
                alertInfo.maxLines = 3
                isElipse = true

                val seeMoreAlerts = findViewById<TextView>(R.id.home_show_and_hide_elipse)
                seeMoreAlerts.text = getString(R.string.see_more_text)

            }
        }
    }


    /**
     * The view model calls this through the Loader interface when loading starts. The dialog is
     * made non-cancelable so Back does not close it, and onSuccess or onError closes it.
     */
    override fun onBegin() {
        loadingFragment = LoadingFragment()
        loadingFragment.show(supportFragmentManager, null)
        loadingFragment.isCancelable = false
    }

    /**
     * Whatever the type, the dialog is dismissed and the swipe spinner is stopped.
     */
    override fun onSuccess(type: Int, body: Any?) {
        loadingFragment.dismiss()

        if (type == 1) {
            loadingFragment.dismiss()
            swipeRefreshLayout.isRefreshing = false
        } else {
            loadingFragment.dismiss()
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Fills the five forecast panels from the first five weather rows each time the LiveData
     * emits.
     */
    private fun loadData(weatherData: LiveData<List<DBWeather>>) {
        val weatherDataObserver = Observer<List<DBWeather>> { _weatherData ->
            run {
                if (!checkEmptyArray(this, _weatherData)) {
                    // Fewer than five rows leave every panel unchanged. With 7 rows, only indices
                    // 0 to 4 are shown and the rest are ignored.
                    if (_weatherData.size >= 5) {
                        loadWeatherItemOne(_weatherData[0])
                        loadWeatherItemTwo(_weatherData[1])
                        loadWeatherItemThree(_weatherData[2])
                        loadWeatherItemFour(_weatherData[3])
                        loadWeatherItemFive(_weatherData[4])
                    }
                }
            }
        }
        weatherData.observe(this, weatherDataObserver)
    }

    /**
     * Each loadWeatherItem method binds one row to its panel: the title text, the value text and
     * an icon that Glide loads from weatherImgURL.
     */
    private fun loadWeatherItemFive(weatherInfo: DBWeather) {
        val weatherFiveInfo = findViewById<TextView>(R.id.weather_five_info)
        weatherFiveInfo.text = weatherInfo.weatherTitle

        val weatherFiveEstimated = findViewById<TextView>(R.id.weather_five_estimated)
        weatherFiveEstimated.text = weatherInfo.weatherValue

        // Glide is given the application context, so the request follows the application's
        // lifecycle rather than this activity's.
        Glide.with(applicationContext)
            .load(weatherInfo.weatherImgURL)
            .into(findViewById<ImageView>(R.id.weather_five_icon))

    }

    private fun loadWeatherItemFour(weatherInfo: DBWeather) {
        val weatherFourInfo = findViewById<TextView>(R.id.weather_four_info)
        weatherFourInfo.text = weatherInfo.weatherTitle

        val weatherFourEstimated = findViewById<TextView>(R.id.weather_four_estimated)
        weatherFourEstimated.text = weatherInfo.weatherValue

        Glide.with(applicationContext)
            .load(weatherInfo.weatherImgURL)
            .into(findViewById<ImageView>(R.id.weather_four_icon))
    }

    private fun loadWeatherItemThree(weatherInfo: DBWeather) {
        val weatherThreeInfo = findViewById<TextView>(R.id.weather_three_info)
        weatherThreeInfo.text = weatherInfo.weatherTitle

        val weatherThreeEstimated = findViewById<TextView>(R.id.weather_three_estimated)
        weatherThreeEstimated.text = weatherInfo.weatherValue

        Glide.with(applicationContext)
            .load(weatherInfo.weatherImgURL)
            .into(findViewById<ImageView>(R.id.weather_three_icon))
    }

    private fun loadWeatherItemTwo(weatherInfo: DBWeather) {
        val weatherTwoInfo = findViewById<TextView>(R.id.weather_two_info)
        weatherTwoInfo.text = weatherInfo.weatherTitle

        val weatherTwoEstimated = findViewById<TextView>(R.id.weather_two_estimated)
        weatherTwoEstimated.text = weatherInfo.weatherValue

        Glide.with(applicationContext)
            .load(weatherInfo.weatherImgURL)
            .into(findViewById<ImageView>(R.id.weather_two_icon))

    }

    private fun loadWeatherItemOne(weatherInfo: DBWeather) {
        val weatherOneInfo = findViewById<TextView>(R.id.weather_info_one)
        weatherOneInfo.text = weatherInfo.weatherTitle

        val weatherOneEstimated = findViewById<TextView>(R.id.weather_one_estimated)
        weatherOneEstimated.text = weatherInfo.weatherValue


        Glide.with(applicationContext)
            .load(weatherInfo.weatherImgURL)
            .into(findViewById<ImageView>(R.id.weather_icon_one))
    }


    /**
     * Always dismisses the dialog and stops the spinner. Only type 1 errors also show a Snackbar
     * with error.toString() on home_view_page, so other types end without a message.
     */
    override fun onError(type: Int, error: Any?) {
        loadingFragment.dismiss()
        swipeRefreshLayout.isRefreshing = false
        if (type == 1) {
            Snackbar.make(findViewById(R.id.home_view_page), error.toString(), Snackbar.LENGTH_SHORT).show()
        }
    }


    //Slider View image loader
    val imageListener: ImageListener = object : ImageListener {
        // CarouselView calls this for each page position. The image is center-cropped and loaded
        // asynchronously by Coil into the given ImageView.
        override fun setImageForPosition(position: Int, imageView: ImageView) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            try {
                // A position past the end of sampleImages throws IndexOutOfBoundsException here,
                // and the catch below logs it instead of letting it propagate.
                if (sampleImages[position].isNotEmpty() && sampleImages.isNotEmpty()) {

                    val circularProgressDrawable =
                        CircularProgressDrawable(applicationContext)
                    circularProgressDrawable.strokeWidth = 5f
                    circularProgressDrawable.centerRadius = 30f
                    circularProgressDrawable.start()

                    val url = sampleImages[position]

                    // Uses Coil's shared loader for the view's context. enqueue returns at once,
                    // and the image is set on the target when the download finishes.
                    val loader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(url)
                        .target(imageView)
                        .build()
                    loader.enqueue(request)

                } else {
                    Timber.d("Empty data")
                }


            } catch (e: Exception) {
                // Only exceptions that carry a message are logged. On failure, the page's
                // ImageView keeps whatever it showed before.
                e.message?.let { Log.e(TAG, it) }
            }


        }

    }

}
