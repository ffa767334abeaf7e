/*
 * Builds the app's shared object graph from the application context and hands it to activities and
 * view models. Each repository is wrapped by DoubleCheck, so it is created on its first get() and
 * reused after that. Those repository providers, not the repositories themselves, are passed to
 * the keyed view model providers and to the HomePageActivity members injector. viewModelFactory
 * wraps the map in a ParkViewModelFactory, which looks up a requested class by its fully qualified
 * name. For example, HomeViewModel::class.java reaches its entry only if its KeyModule key equals
 * that name, and any class with no entry goes to the default factory. Property initializers run
 * top to bottom, so the repository properties must stay above every property that reads them.
 */
package com.prilaria.park

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.data.source.local.repository.ActivitiesRepository
import com.prilaria.park.data.source.local.repository.ActivitiesRepository_Factory
import com.prilaria.park.data.source.local.repository.AlertsRepository
import com.prilaria.park.data.source.local.repository.AlertsRepository_Factory
import com.prilaria.park.data.source.local.repository.CampgroundRepository
import com.prilaria.park.data.source.local.repository.CampgroundRepository_Factory
import com.prilaria.park.data.source.local.repository.GalleryRepository
import com.prilaria.park.data.source.local.repository.GalleryRepository_Factory
import com.prilaria.park.data.source.local.repository.LocalParkRepository
import com.prilaria.park.data.source.local.repository.LocalParkRepository_Factory
import com.prilaria.park.data.source.local.repository.ReleaseRepository
import com.prilaria.park.data.source.local.repository.ReleaseRepository_Factory
import com.prilaria.park.data.source.local.repository.VisitorRepository
import com.prilaria.park.data.source.local.repository.VisitorRepository_Factory
import com.prilaria.park.data.source.local.repository.WeatherDataRepository
import com.prilaria.park.data.source.local.repository.WeatherDataRepository_Factory
import com.prilaria.park.data.source.local.repository.WebcamRepository
import com.prilaria.park.data.source.local.repository.WebcamRepository_Factory
import com.prilaria.park.ui.AlertActivity
import com.prilaria.park.ui.AlertActivity_GeneratedInjector
import com.prilaria.park.ui.HomePageActivity
import com.prilaria.park.ui.HomePageActivity_GeneratedInjector
import com.prilaria.park.ui.HomePageActivity_MembersInjector
import com.prilaria.park.ui.WebcamActivity
import com.prilaria.park.ui.WebcamActivity_GeneratedInjector
import com.prilaria.park.ui.alerts.AlertViewModel_Factory
import com.prilaria.park.ui.alerts.AlertViewModel_HiltModules
import com.prilaria.park.ui.campgrounds.CampgroundActivity
import com.prilaria.park.ui.campgrounds.CampgroundActivity_GeneratedInjector
import com.prilaria.park.ui.campgrounds.CampgroundViewModel_Factory
import com.prilaria.park.ui.campgrounds.CampgroundViewModel_HiltModules
import com.prilaria.park.ui.entrance.EntranceActivity
import com.prilaria.park.ui.entrance.EntranceActivity_GeneratedInjector
import com.prilaria.park.ui.entrance.ParkFeeActivity
import com.prilaria.park.ui.entrance.ParkFeeActivity_GeneratedInjector
import com.prilaria.park.ui.home.HomeViewModel_Factory
import com.prilaria.park.ui.home.HomeViewModel_HiltModules
import com.prilaria.park.ui.news_release.NewsReleaseActivity
import com.prilaria.park.ui.news_release.NewsReleaseActivity_GeneratedInjector
import com.prilaria.park.ui.news_release.NewsReleaseViewModel_Factory
import com.prilaria.park.ui.news_release.NewsReleaseViewModel_HiltModules
import com.prilaria.park.ui.parkinfo.ParkInfoActivity
import com.prilaria.park.ui.parkinfo.ParkInfoActivity_GeneratedInjector
import com.prilaria.park.ui.parkinfo.ParkInfoViewModel_Factory
import com.prilaria.park.ui.parkinfo.ParkInfoViewModel_HiltModules
import com.prilaria.park.ui.place.PlaceActivity
import com.prilaria.park.ui.place.PlaceActivity_GeneratedInjector
import com.prilaria.park.ui.place.PlaceViewModel_Factory
import com.prilaria.park.ui.place.PlaceViewModel_HiltModules
import com.prilaria.park.ui.thingstodo.ThingsTodoActivity
import com.prilaria.park.ui.thingstodo.ThingsTodoActivity_GeneratedInjector
import com.prilaria.park.ui.thingstodo.ThingsTodoViewModel_Factory
import com.prilaria.park.ui.thingstodo.ThingsTodoViewModel_HiltModules
import com.prilaria.park.ui.visitor.VisitorActivity
import com.prilaria.park.ui.visitor.VisitorActivity_GeneratedInjector
import com.prilaria.park.ui.visitor.VisitorViewModel_Factory
import com.prilaria.park.ui.visitor.VisitorViewModel_HiltModules
import com.prilaria.park.ui.webcam.WebcamViewModel_Factory
import com.prilaria.park.ui.webcam.WebcamViewModel_HiltModules
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * Application-wide object graph: singleton repositories, activity injectors and
 * the providers of the keyed view models.
 */
class ParkComponent(context: Context) :
    AlertActivity_GeneratedInjector,
    HomePageActivity_GeneratedInjector,
    WebcamActivity_GeneratedInjector,
    CampgroundActivity_GeneratedInjector,
    EntranceActivity_GeneratedInjector,
    ParkFeeActivity_GeneratedInjector,
    NewsReleaseActivity_GeneratedInjector,
    ParkInfoActivity_GeneratedInjector,
    PlaceActivity_GeneratedInjector,
    ThingsTodoActivity_GeneratedInjector,
    VisitorActivity_GeneratedInjector {

    /**
     * Keeping the application context, not the Context passed in, means the repositories built
     * from it hold no reference to a shorter-lived context such as an Activity.
     */
    private val appContext = context.applicationContext
    /**
     * This single provider is handed to every repository factory below, and each get() returns the
     * same application context.
     */
    private val contextProvider = Provider<Context> { appContext }

    /**
     * DoubleCheck.provider memoizes the factory: the first get() builds the repository under a
     * lock, and every later get() from any thread returns that same instance. In this component
     * only HomeViewModel uses it.
     */
    val activitiesRepository: Provider<ActivitiesRepository> =
        DoubleCheck.provider(ActivitiesRepository_Factory.create(contextProvider))
    /**
     * Shared by HomeViewModel, AlertViewModel and the HomePageActivity members injector, so all
     * three see one AlertsRepository instance.
     */
    val alertsRepository: Provider<AlertsRepository> =
        DoubleCheck.provider(AlertsRepository_Factory.create(contextProvider))
    /**
     * Read by HomeViewModel and CampgroundViewModel, which therefore share the same instance.
     */
    val campgroundRepository: Provider<CampgroundRepository> =
        DoubleCheck.provider(CampgroundRepository_Factory.create(contextProvider))
    /**
     * Used only by HomeViewModel in this component.
     */
    val galleryRepository: Provider<GalleryRepository> =
        DoubleCheck.provider(GalleryRepository_Factory.create(contextProvider))
    /**
     * Used by the most view models here: HomeViewModel, ParkInfoViewModel, PlaceViewModel and
     * ThingsTodoViewModel all receive this provider.
     */
    val localParkRepository: Provider<LocalParkRepository> =
        DoubleCheck.provider(LocalParkRepository_Factory.create(contextProvider))
    /**
     * Shared by HomeViewModel and NewsReleaseViewModel.
     */
    val releaseRepository: Provider<ReleaseRepository> =
        DoubleCheck.provider(ReleaseRepository_Factory.create(contextProvider))
    /**
     * Shared by HomeViewModel and VisitorViewModel.
     */
    val visitorRepository: Provider<VisitorRepository> =
        DoubleCheck.provider(VisitorRepository_Factory.create(contextProvider))
    /**
     * Shared by HomeViewModel and the HomePageActivity members injector.
     */
    val weatherDataRepository: Provider<WeatherDataRepository> =
        DoubleCheck.provider(WeatherDataRepository_Factory.create(contextProvider))
    /**
     * Shared by HomeViewModel and WebcamViewModel.
     */
    val webcamRepository: Provider<WebcamRepository> =
        DoubleCheck.provider(WebcamRepository_Factory.create(contextProvider))

    /** View model providers keyed by their class name, as Hilt's KeyModules declare them. */
    val viewModelProviders: Map<String, Provider<out ViewModel>> = mapOf(
        HomeViewModel_HiltModules.KeyModule.provide() to HomeViewModel_Factory.create(
            localParkRepository, alertsRepository, activitiesRepository, webcamRepository,
            weatherDataRepository, galleryRepository, visitorRepository, releaseRepository,
            campgroundRepository
        ),
        AlertViewModel_HiltModules.KeyModule.provide() to AlertViewModel_Factory.create(alertsRepository),
        CampgroundViewModel_HiltModules.KeyModule.provide() to CampgroundViewModel_Factory.create(campgroundRepository),
        NewsReleaseViewModel_HiltModules.KeyModule.provide() to NewsReleaseViewModel_Factory.create(releaseRepository),
        ParkInfoViewModel_HiltModules.KeyModule.provide() to ParkInfoViewModel_Factory.create(localParkRepository),
        PlaceViewModel_HiltModules.KeyModule.provide() to PlaceViewModel_Factory.create(localParkRepository),
        ThingsTodoViewModel_HiltModules.KeyModule.provide() to ThingsTodoViewModel_Factory.create(localParkRepository),
        VisitorViewModel_HiltModules.KeyModule.provide() to VisitorViewModel_Factory.create(visitorRepository),
        WebcamViewModel_HiltModules.KeyModule.provide() to WebcamViewModel_Factory.create(webcamRepository)
    )

    /** Factory for an activity: keyed view models from here, any other class from [defaultFactory]. */
    fun viewModelFactory(defaultFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        ParkViewModelFactory(viewModelProviders, defaultFactory)

    /**
     * Built once and reused for every HomePageActivity. It receives the two providers rather than
     * their values, so creating this field does not call get() on either of them. It must stay
     * below those properties, because Kotlin runs initializers in declaration order.
     */
    private val homePageActivityMembersInjector =
        HomePageActivity_MembersInjector.create(weatherDataRepository, alertsRepository)

    override fun injectHomePageActivity(homePageActivity: HomePageActivity) {
        // Repeated calls for new HomePageActivity instances reuse the one injector, and through
        // DoubleCheck they reuse the same weather and alerts repositories.
        homePageActivityMembersInjector.injectMembers(homePageActivity)
    }

    /**
     * These overrides, through injectVisitorActivity, have empty bodies: the activity passed in is
     * left unchanged, and nothing in the component is created by the call.
     */
    override fun injectAlertActivity(alertActivity: AlertActivity) {}
    override fun injectWebcamActivity(webcamActivity: WebcamActivity) {}
    override fun injectCampgroundActivity(campgroundActivity: CampgroundActivity) {}
    override fun injectEntranceActivity(entranceActivity: EntranceActivity) {}
    override fun injectParkFeeActivity(parkFeeActivity: ParkFeeActivity) {}
    override fun injectNewsReleaseActivity(newsReleaseActivity: NewsReleaseActivity) {}
    override fun injectParkInfoActivity(parkInfoActivity: ParkInfoActivity) {}
    override fun injectPlaceActivity(placeActivity: PlaceActivity) {}
    override fun injectThingsTodoActivity(thingsTodoActivity: ThingsTodoActivity) {}
    override fun injectVisitorActivity(visitorActivity: VisitorActivity) {}
}
