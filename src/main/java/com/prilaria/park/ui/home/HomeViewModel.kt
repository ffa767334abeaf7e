/*
 * Fetches weather and park data over the network with RxJava, copies each part into local
 * repositories and reports progress to an optional Loader. Both load methods subscribe on the IO
 * scheduler, observe on the main thread and add their subscription to disposables, which onCleared
 * clears. On a successful park response, loadParkData hands each section of the first body element
 * to its own save method. Each save method logs and skips null or empty input, and otherwise maps
 * every item to a database entity and writes it inside a Coroutines.main block, except webcams,
 * which are written on an IO coroutine. Errors reach the Loader as code 2 with the server's error
 * body, or as code 1 with a Varargs message chosen by exception type.
 */
package com.prilaria.park.ui.home

import android.util.Log
import androidx.lifecycle.ViewModel
import com.prilaria.park.data.model.ActivityData
import com.prilaria.park.data.model.AlertData
import com.prilaria.park.data.model.CampGrounds
import com.prilaria.park.data.model.CenterData
import com.prilaria.park.data.model.EntranceFee
import com.prilaria.park.data.model.NewsReleases
import com.prilaria.park.data.model.ParkInfo
import com.prilaria.park.data.model.ParkItem
import com.prilaria.park.data.model.Place
import com.prilaria.park.data.model.ThingsTodoData
import com.prilaria.park.data.model.WeatherResponse
import com.prilaria.park.data.model.WebCamData
import com.prilaria.park.data.source.local.entity.DBActivities
import com.prilaria.park.data.source.local.entity.DBAlerts
import com.prilaria.park.data.source.local.entity.DBCampground
import com.prilaria.park.data.source.local.entity.DBContact
import com.prilaria.park.data.source.local.entity.DBEntrance
import com.prilaria.park.data.source.local.entity.DBGallery
import com.prilaria.park.data.source.local.entity.DBPark
import com.prilaria.park.data.source.local.entity.DBParkFee
import com.prilaria.park.data.source.local.entity.DBPlace
import com.prilaria.park.data.source.local.entity.DBReleases
import com.prilaria.park.data.source.local.entity.DBThings
import com.prilaria.park.data.source.local.entity.DBVisitor
import com.prilaria.park.data.source.local.entity.DBWeather
import com.prilaria.park.data.source.local.entity.DBWebcams
import com.prilaria.park.data.source.local.repository.ActivitiesRepository
import com.prilaria.park.data.source.local.repository.AlertsRepository
import com.prilaria.park.data.source.local.repository.CampgroundRepository
import com.prilaria.park.data.source.local.repository.GalleryRepository
import com.prilaria.park.data.source.local.repository.LocalParkRepository
import com.prilaria.park.data.source.local.repository.ReleaseRepository
import com.prilaria.park.data.source.local.repository.VisitorRepository
import com.prilaria.park.data.source.local.repository.WeatherDataRepository
import com.prilaria.park.data.source.local.repository.WebcamRepository
import com.prilaria.park.data.source.repository.ParkRepository
import com.prilaria.park.data.source.repository.WeatherRepository
import com.prilaria.park.util.Coroutines.main
import com.prilaria.park.util.DateUtil.Companion.convertTimeStampToDay
import com.prilaria.park.util.Loader
import com.prilaria.park.util.Varargs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.UnknownHostException
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "HomeViewModel"

/**
 * All repositories are field-injected, so they must be set before any load or save method runs;
 * the constructor itself takes nothing.
 */
class HomeViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var alertRepo: AlertsRepository
    @Inject
    lateinit var activity : ActivitiesRepository
    @Inject
    lateinit var webcamRepo : WebcamRepository
    @Inject
    lateinit var galleryRepo : GalleryRepository
    @Inject
    lateinit var parkRepo : LocalParkRepository
    @Inject
    lateinit var campgroundRepository: CampgroundRepository
    @Inject
    lateinit var releaseRepository: ReleaseRepository
    @Inject
    lateinit var visitorRepo: VisitorRepository
    @Inject
    lateinit var weatherRepo : WeatherDataRepository


    /**
     * Optional listener for load progress. Every call goes through ?., so with no Loader set,
     * results and errors are dropped silently. Success code 1 carries weather data and code 2
     * carries park data.
     */
    var loading: Loader? = null

    /**
     * Holds the weather and park subscriptions so onCleared can dispose any that are still
     * pending, keeping their callbacks from running after the view model is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
    }

    fun loadWeatherApi(latitude: Float, longitude: Float, appKey: String) {
        try {
            // The units string "imperial" and the second fixed string are passed through to
            // WeatherRepository unchanged. A successful response is saved first and then reported
            // with code 1; a non-successful one reports its error body with code 2.
            disposables.add(WeatherRepository.loadWeatherData(latitude, longitude, appKey, "imperial", "hourly,minutely,current")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({response ->
                    if (response.isSuccessful){
                        val result = response.body()
                        saveWeatherDataToDb(weatherData = result)
                        loading?.onSuccess(1, result!!)
                    }else{
                        val error = response.errorBody()?.string()
                        loading?.onError(2, error!!)
                    }
                }){
                    // Errors from the request arrive here rather than in the catch below. An SSL
                    // handshake failure maps to CONNECTION_RESET, an unknown host maps to
                    // NO_CONNECTION, and anything else is logged and maps to DEV_ERROR, all with
                    // code 1.
                    when(it) {
                        is SSLHandshakeException -> {
                            loading?.onError(1, Varargs.CONNECTION_RESET)
                        }
                        is UnknownHostException -> {
                            it.printStackTrace()
                            loading?.onError(1, Varargs.NO_CONNECTION)
                        }
                        else -> {
                            Log.e(TAG, "loadWeatherApi: $it")
                            loading?.onError(1, Varargs.DEV_ERROR)
                        }
                    }
                })
        }catch (e: Exception){
            e.printStackTrace()
            // Only exceptions thrown while building or subscribing the chain land here, and they
            // get the same type-to-message mapping as the error callback.
            when(e) {
                is SSLHandshakeException -> {
                    e.printStackTrace()
                    loading?.onError(1, Varargs.CONNECTION_RESET)
                }
                is UnknownHostException -> {
                    e.printStackTrace()
                    loading?.onError(1, Varargs.NO_CONNECTION)
                }
                else -> {
                    e.printStackTrace()
                    Log.e(TAG, "loadWeatherApi: $e")
                    loading?.onError(1, Varargs.DEV_ERROR)
                }
            }
        }
    }

    fun roundUpDeg(value: String): String{
      return Math.ceil(value.toDouble()).toInt().toString()
    }


    /**
     * Writes one DBWeather row per daily forecast inside a Coroutines.main block; a null response
     * or a null daily list writes nothing.
     */
    private fun saveWeatherDataToDb(weatherData : WeatherResponse?){
        main {
            if (weatherData == null) return@main
            if (weatherData.daily == null) return@main
             for ((index, item) in weatherData?.daily!!.withIndex()){
                // The key is the position in the daily list, so each fetch reuses the keys "0",
                // "1" and so on through upsertWeather. The icon URL uses the first weather entry's
                // icon, so an empty weather list throws. Temperatures become "min°/max°": for
                // example, 58.3 and 71.2 give "59°/72°".
                weatherRepo.upsertWeather(DBWeather(
                    index.toString(),
                    convertTimeStampToDay(item.dt),
                    String.format("http://openweathermap.org/img/wn/%s@2x.png", item.weather[0].icon),
                    String.format("%s\u00b0/%s\u00b0", roundUpDeg(item.temp.min.toString()), roundUpDeg(item.temp.max.toString()))
                ))
             }
        }
    }



    fun loadParkData(){
        try {
            // onBegin fires before the request, so a Loader can show progress until onSuccess or
            // onError arrives.
            loading?.onBegin()
            // subscribeOn sets the thread for the request wherever it sits in the chain, so the
            // request still runs on IO even though observeOn comes first; results are delivered on
            // the main thread.
            disposables.add(ParkRepository.loadParkData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe ({response ->
                    if (response.isSuccessful){
                        // Only the first element of the response body is used. The gallery,
                        // contact, entrance and fee savers below all take the first park in
                        // parks.data, while saveParkInfoToLocalDb stores every park.
                        val result = response.body()?.get(0)
                        saveAlertToLocalDb(result?.alerts)
                        saveActivityToLocalDb(result?.activities)
                        saveWebcamToLocalaDb(result?.webcams)
                        saveGalleryToLocalDb(result?.parks?.data?.get(0))
                        saveParkInfoToLocalDb(result?.parks)
                        saveContactToLocalDb(result?.parks?.data?.get(0))
                        saveEntranceToLocalDb(result?.parks?.data?.get(0))
                        savePlacesToLocalDb(result?.places?.data)
                        saveParkFeeToLocalDb(result?.parks?.data?.get(0)?.entranceFees)
                        saveThingsTodoToLocalDb(result?.thingstodo)
                        saveVisitorCenterToLocalDB(result?.visitorcenters)
                        saveNewsReleaseToLocalDB(result?.newsreleases)
                        saveCampgroundsToLocalDB(result?.campgrounds)
                        // onSuccess is called right after the save methods are started. The webcam
                        // writes run on a separate IO coroutine, so they can still be in progress
                        // when the Loader hears of success.
                        loading?.onSuccess(2, result!!)
                    }else{
                        val error = response.errorBody()?.string()
                        loading?.onError(2, error!!)
                    }
                }){
                    // Same mapping as in loadWeatherApi: SSL handshake failure to
                    // CONNECTION_RESET, unknown host to NO_CONNECTION and everything else to
                    // DEV_ERROR, all with code 1.
                    when(it) {
                        is SSLHandshakeException -> {
                            it.printStackTrace()
                            loading?.onError(1, Varargs.CONNECTION_RESET)
                        }
                        is UnknownHostException -> {
                            loading?.onError(1, Varargs.NO_CONNECTION)
                        }
                        else -> {
                            it.printStackTrace()
                            loading?.onError(1, Varargs.DEV_ERROR)
                        }
                    }
                })
        }catch (e: Exception) {
            e.printStackTrace()
            // Catches only synchronous failures while the subscription is being set up, using the
            // same message mapping.
            when(e) {
                is SSLHandshakeException -> {
                    e.printStackTrace()
                    loading?.onError(1, Varargs.CONNECTION_RESET)
                }
                is UnknownHostException -> {
                    loading?.onError(1, Varargs.NO_CONNECTION)
                }
                else -> {
                    e.printStackTrace()
                    loading?.onError(1, Varargs.DEV_ERROR)
                }
            }
        }

    }

    /**
     * A null campgrounds value, null data and an empty list all fall into the last branch through
     * orEmpty and are only logged. A null first element is logged too; otherwise every item is
     * written.
     */
    private fun saveCampgroundsToLocalDB(campgrounds: CampGrounds?) {
       if (campgrounds?.data.orEmpty().isNotEmpty()){
           if (campgrounds?.data!![0] != null){
               main {
                   if ( campgrounds == null )return@main
                   if ( campgrounds!!.data == null) return@main
                   for (item in campgrounds!!.data!!){
                       // fees is stored as its toString text.
                       campgroundRepository.upsertCampGround(
                           DBCampground(
                               item.id,
                               item.name,
                               item.description,
                               item.fees.toString(),
                               item.reservationUrl,
                               item.reservationInfo
                           )
                       )

                   }
               }
           }else{
               Log.e(TAG, "saveCampgroundsToLocalDB: firt position is null", )
           }
       }else{
           Log.e(TAG, "saveCampgroundsToLocalDB: list is cool but empty", )
       }
    }

    /**
     * Uses the same checks as saveCampgroundsToLocalDB: null or empty data is logged, a null first
     * element is logged, and only then is each release written.
     */
    private fun saveNewsReleaseToLocalDB(newsreleases: NewsReleases?) {
        if (newsreleases?.data.orEmpty().isNotEmpty()){
            if (newsreleases?.data!![0] != null){
                main {
                    if (newsreleases == null) return@main
                    if (newsreleases!!.data == null) return@main
                    for (item in newsreleases!!.data!!){
                        // Only the url of the release image is stored.
                        releaseRepository.upsertRelease(DBReleases(
                            item.id,
                            item.url,
                            item.title,
                            item.image.url,
                            item.`abstract`
                        ))
                    }
                }
            }else{
                Log.e(TAG, "saveNewsReleaseToLocalDB: first data is null", )
            }
        }else{
            Log.e(TAG, "saveNewsReleaseToLocalDB: empty releases", )
        }
    }

    /**
     * Uses the same guards as the other list savers. The images list is stored as its toString
     * text, and latitude and longitude are stored as given.
     */
    private fun saveVisitorCenterToLocalDB(visitorscenters: CenterData?) {
        if (visitorscenters?.data.orEmpty().isNotEmpty()){
            if (visitorscenters?.data!![0] != null){
                main {
                    if (visitorscenters == null) return@main
                    if (visitorscenters!!.data == null) return@main
                    for (item in visitorscenters!!.data!!){
                        visitorRepo.insertVisitorData(
                            DBVisitor(
                                item.id,
                                item.name,
                                item.images.toString(),
                                item.description,
                                item.directionsInfo,
                                item.latitude,
                                item.longitude
                            )
                        )
                    }
                }
            }else{
                Log.e(TAG, "saveVisitorCenterToLocalDB: empty", )
            }
        }else{
            Log.e(TAG, "saveVisitorCenterToLocalDB: empty list", )
        }
    }

    private fun saveThingsTodoToLocalDb(thingstodo: ThingsTodoData?) {
        if (thingstodo?.data.orEmpty().isNotEmpty()){
            if (thingstodo?.data!![0] != null){
                main {
                    if (thingstodo == null) return@main
                    if (thingstodo?.data == null)return@main
                    for (item in thingstodo?.data!!){
                        // Only the first image's url is kept, or an empty string when a thing to
                        // do has no images.
                        parkRepo.upsertThings(DBThings(
                            item.id,
                            item.url,
                            item.title,
                            item.shortDescription,
                            item.images.firstOrNull()?.url.orEmpty(),
                            item.location,
                            item.longDescription,
                            item.arePetsPermitted,
                            item.feeDescription,
                            item.ageDescription,
                            item.isReservationRequired
                        ))
                    }
                }
            }else{
                Log.e(TAG, "saveThingsTodoToLocalDb: return data is null", )
            }
        }else{
            Log.e(TAG, "saveThingsTodoToLocalDb: error something", )
        }
    }

    /**
     * isEmpty() != true lets a null list into the first branch, since null != true is true. There
     * entranceFees?.get(0) is null, so a null list is logged as "first position is null", and only
     * an empty list reaches the last branch.
     */
    private fun saveParkFeeToLocalDb(entranceFees: List<EntranceFee>?) {
        if (entranceFees?.isEmpty() != true) {
            if (entranceFees?.get(0) != null){
                main {
                    if (entranceFees == null) return@main
                    for (item in entranceFees!!){
                        // The fee title fills both of the first two DBParkFee arguments.
                        parkRepo.insertParkFee(DBParkFee(item.title, item.title, item.cost, item.description))
                    }
                }
            }else{
                Log.e(TAG, "saveParkFeeToLocalDb: first position is null", )
            }
        }else{
            Log.e(TAG, "saveParkFeeToLocalDb: Park list is empty", )
        }
    }

    /**
     * Uses the same pattern as saveParkFeeToLocalDb: a null list is logged from the middle branch
     * and an empty one from the last.
     */
    private fun savePlacesToLocalDb(data: List<Place>?) {
        if (data?.isEmpty() != true) {
            if (data?.get(0) != null){
                main {
                    if (data == null)return@main
                    for (item in data!!){
                        // The first image url, or an empty string, stands for the place's images.
                        parkRepo.insertPlace(DBPlace(
                            item.id,
                            item.url,
                            item.title,
                            item.listingDescription,
                            item.images.firstOrNull()?.url.orEmpty(),
                            item.latitude,
                            item.longitude
                        ))
                    }
                }
            }else{
                Log.e(TAG, "savePlacesToLocalDb: positon is zer0", )
            }
        }else{
            Log.e(TAG, "savePlacesToLocalDb: list is empty", )
        }
    }

    /**
     * A null park is logged, and a park with null operatingHours writes nothing. Each
     * operating-hours entry becomes one DBEntrance row.
     */
    private fun saveEntranceToLocalDb(item: ParkItem?) {
        if (item != null) {
            main {
                if (item == null)return@main
                if (item.operatingHours == null) return@main
                for (i in item!!.operatingHours!!){
                    // The entry name fills both of the first two arguments. Each of the seven
                    // weekday keys must hold a string in standardHours, because each value is cast
                    // with as String, which throws on a missing key. Only the first exception, if
                    // any, is copied, with its dates, name and per-day hours; these stay null when
                    // there are no exceptions.
                    parkRepo.insertEntrance(DBEntrance(
                        i.name,
                        i.name,
                        i.standardHours.get("monday") as String,
                        i.standardHours["tuesday"] as String,
                        i.standardHours["wednesday"] as String,
                        i.standardHours["thursday"] as String,
                        i.standardHours["friday"] as String,
                        i.standardHours["saturday"] as String,
                        i.standardHours["sunday"] as String,
                        i.exceptions?.firstOrNull()?.startDate,
                        i.exceptions?.firstOrNull()?.endDate,
                        i.exceptions?.firstOrNull()?.name,
                        exceptionMonday = i.exceptions?.firstOrNull()?.exceptionHours?.get("monday"),
                        exceptionTuesday = i.exceptions?.firstOrNull()?.exceptionHours?.get("tuesday"),
                        exceptionWednesday = i.exceptions?.firstOrNull()?.exceptionHours?.get("wednesday"),
                        exceptionThursday = i.exceptions?.firstOrNull()?.exceptionHours?.get("thursday"),
                        exceptionFriday =  i.exceptions?.firstOrNull()?.exceptionHours?.get("friday"),
                        exceptionSaturday = i.exceptions?.firstOrNull()?.exceptionHours?.get("saturday"),
                        exceptionSunday = i.exceptions?.firstOrNull()?.exceptionHours?.get("sunday")
                    ))
                }
            }
        }else{
            Log.e(TAG, "saveEntranceToLocalDb: item is null", )
        }
    }

    /**
     * Writes each email address and each phone number as its own DBContact row, with the address
     * or number as the first argument. Email rows leave the phone, extension and type arguments
     * null, and phone rows leave the email argument null. A missing list of either kind is
     * skipped, and a null park is only logged.
     */
    private fun saveContactToLocalDb(parkItem: ParkItem?) {
        if (parkItem != null) {
            main {
                if (parkItem?.contacts?.emailAddresses != null){
                    for (data in parkItem?.contacts?.emailAddresses!!){
                        parkRepo.insertContact(
                            DBContact(
                                data.emailAddress,
                                null,
                                data.description,
                                data.emailAddress,
                                null,
                                null
                            )
                        )
                    }
                }
                if (parkItem?.contacts?.phoneNumbers != null){
                    for (data in parkItem.contacts.phoneNumbers){
                        parkRepo.insertContact(
                            DBContact(
                                data.phoneNumber,
                                data.phoneNumber,
                                data.description,
                                null,
                                data.extension,
                                data.type
                            )
                        )
                    }
                }
            }
        }else{
            Log.e(TAG, "saveContactToLocalDb: park item is null", )
        }

    }

    /**
     * Stores every park in parks.data, not only the first, with images and activities stored as
     * their toString text. A null parks value passes the first check, since null != true, and is
     * logged from the middle branch.
     */
    private fun saveParkInfoToLocalDb(parks: ParkInfo?) {
        if (parks?.data?.isEmpty() != true){
            if (parks?.data?.get(0) != null) {
                main {
                    if (parks == null)return@main
                    if (parks?.data == null)return@main
                    for (item in parks.data!!){
                        parkRepo.insertPark(
                            DBPark(
                                item.id,
                                item.url,
                                item.fullName,
                                item.description,
                                item.parkCode,
                                item.weatherInfo,
                                item.images.toString(),
                                item.activities.toString(),
                                item.latitude,
                                item.longitude
                            )
                        )
                    }
                }
            }else{
                Log.e(TAG, "saveParkInfoToLocalDb: park position is empty", )
            }
        }else{
            Log.e(TAG, "saveParkInfoToLocalDb: local list is empty", )
        }
    }

    /**
     * Writes one DBGallery row per park image, with the title in both the first and third
     * arguments. A null image list writes nothing, and a null park is only logged.
     */
    private fun saveGalleryToLocalDb(parkItem: ParkItem?) {
        if (parkItem != null){
            main {
                if (parkItem == null)return@main
                if (parkItem.images == null) return@main
                for(data in parkItem!!.images!! ){
                    galleryRepo.insertImage(
                        DBGallery(
                            data.title, data.url, data.title, data.altText, data.caption, data.credit
                        )
                    )
                }
            }
        }else{
            Log.e(TAG, "saveGalleryToLocalDb: gallery is not null")
        }
    }

    private fun saveWebcamToLocalaDb(webcams: WebCamData?) {
        if (webcams?.data.orEmpty().isNotEmpty()){
            if (webcams?.data!![0] != null){
                // Webcams are written on the IO dispatcher instead of the shared main helper
                CoroutineScope(Dispatchers.IO).launch {
                    for (item in webcams?.data!!){
                        webcamRepo.insertWebCam(
                            DBWebcams(
                                item.id,
                                item.url,
                                item.title,
                                item.description,
                                item.isStreaming
                            )
                        )
                    }
                }
            }else{
                Log.e(TAG, "saveWebcamToLocalaDb: return data is null", )
            }
        }else{
            Log.e(TAG, "saveWebcamToLocalaDb: error something", )
        }
    }

    /**
     * A null activities value passes the isEmpty() != true check and is logged from the middle
     * branch with an empty message, while an empty list is logged from the last branch. Each
     * activity is stored as its id and name.
     */
    private fun saveActivityToLocalDb(activities: ActivityData?) {
        if (activities?.data?.isEmpty() != true){
            if (activities?.data?.get(0) != null){
               main {
                   if (activities == null) return@main
                   if (activities.data == null) return@main
                   for(item in activities.data!!){
                       activity.insertActivity(
                           DBActivities(
                               item.id,
                               item.name
                           )
                       )
                   }
               }
            }else{
                Log.e(TAG, "saveActivityToLocalDb: ", )
            }
        }else{
            Log.e(TAG, "saveActivityToLocalDb: this activity list is empty", )
        }
    }

    /**
     * Unlike the other list savers, this one has no guard outside the Coroutines.main block: null
     * alerts or null data simply return from the block, and an empty list writes nothing.
     */
    private fun saveAlertToLocalDb(alerts: AlertData?) {
        main {
            if (alerts == null) return@main
            if (alerts.data == null) return@main
            for (i in alerts.data!!){
                alertRepo.insertAlert(
                    DBAlerts(
                        i.id,
                        i.url,
                        i.title,
                        i.description,
                        i.category,
                        i.lastIndexedDate
                    )
                )
            }
        }
    }

}
