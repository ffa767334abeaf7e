/*
 * Builds the app's object graph through ParkApplication.component and creates view models through
 * its factory. It checks that each view model holds the very repository instances the component
 * provides, and that an unregistered class falls back to the given default factory.
 */
package com.prilaria.park

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prilaria.park.ui.alerts.AlertViewModel
import com.prilaria.park.ui.campgrounds.CampgroundViewModel
import com.prilaria.park.ui.gallery.GalleryViewModel
import com.prilaria.park.ui.home.HomeViewModel
import com.prilaria.park.ui.news_release.NewsReleaseViewModel
import com.prilaria.park.ui.parkinfo.ParkInfoViewModel
import com.prilaria.park.ui.place.PlaceViewModel
import com.prilaria.park.ui.thingstodo.ThingsTodoViewModel
import com.prilaria.park.ui.visitor.VisitorViewModel
import com.prilaria.park.ui.webcam.WebcamViewModel
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The object graph that stands in for Hilt's generated one. */
@RunWith(RobolectricTestRunner::class)
class WiringTest {

    private val component = ParkApplication.component(RuntimeEnvironment.getApplication())
    /**
     * NewInstanceFactory is the fallback for any class the component has no entry for.
     */
    private val factory = component.viewModelFactory(ViewModelProvider.NewInstanceFactory())
    /**
     * Reified, so each call passes the class it is asked for straight to the factory.
     */
    private inline fun <reified T : ViewModel> create(): T = factory.create(T::class.java)

    @Test
    fun eachKeyedViewModelGetsTheApplicationsRepositories() {
        // One park repository instance serves home, park info, places and things to do, so it is
        // read once and reused.
        val park = component.localParkRepository.get()
        val home = create<HomeViewModel>()
        // assertSame checks identity: each view model must share the instance the component
        // provides, not hold an equal copy.
        assertSame(park, home.parkRepo)
        assertSame(component.alertsRepository.get(), home.alertRepo)
        assertSame(component.activitiesRepository.get(), home.activity)
        assertSame(component.webcamRepository.get(), home.webcamRepo)
        assertSame(component.galleryRepository.get(), home.galleryRepo)
        assertSame(component.campgroundRepository.get(), home.campgroundRepository)
        assertSame(component.releaseRepository.get(), home.releaseRepository)
        assertSame(component.visitorRepository.get(), home.visitorRepo)
        assertSame(component.weatherDataRepository.get(), home.weatherRepo)
        assertSame(component.alertsRepository.get(), create<AlertViewModel>().repo)
        assertSame(component.campgroundRepository.get(), create<CampgroundViewModel>().campgroundRepository)
        assertSame(component.releaseRepository.get(), create<NewsReleaseViewModel>().releaseRepository)
        assertSame(park, create<ParkInfoViewModel>().repository)
        assertSame(park, create<PlaceViewModel>().placeRepo)
        assertSame(park, create<ThingsTodoViewModel>().parkRepo)
        assertSame(component.visitorRepository.get(), create<VisitorViewModel>().visitorRepository)
        assertSame(component.webcamRepository.get(), create<WebcamViewModel>().repo)
    }

    @Test
    fun aClassWithoutAKeyIsLeftToTheDefaultFactory() {
        // Created by the fallback factory, so nothing sets its repository.
        val gallery = create<GalleryViewModel>()
        // The field is private, so it is read by reflection after setting it accessible; null
        // shows that no repository was supplied.
        assertNull(GalleryViewModel::class.java.getDeclaredField("galleryRepo").apply { isAccessible = true }.get(gallery))
    }
}
