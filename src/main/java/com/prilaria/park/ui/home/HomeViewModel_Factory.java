/*
 * Builds HomeViewModel instances for Dagger by constructing an empty view model and then filling
 * its nine repository fields. The factory holds one Provider per repository, received through the
 * constructor or the static create method, and get asks each provider for a value every time it
 * runs. The fields are set through the static helpers of HomeViewModel_MembersInjector, so the
 * assignments live in one place for both this factory and the members injector. Because injection
 * happens after construction, HomeViewModel's constructor cannot use any of these repositories.
 */
package com.prilaria.park.ui.home;

import com.prilaria.park.data.source.local.repository.ActivitiesRepository;
import com.prilaria.park.data.source.local.repository.AlertsRepository;
import com.prilaria.park.data.source.local.repository.CampgroundRepository;
import com.prilaria.park.data.source.local.repository.GalleryRepository;
import com.prilaria.park.data.source.local.repository.LocalParkRepository;
import com.prilaria.park.data.source.local.repository.ReleaseRepository;
import com.prilaria.park.data.source.local.repository.VisitorRepository;
import com.prilaria.park.data.source.local.repository.WeatherDataRepository;
import com.prilaria.park.data.source.local.repository.WebcamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The nine providers are kept unresolved, so each get call asks them anew rather than capturing
   * repositories once when the factory is created.
   */
  private final Provider<LocalParkRepository> parkRepoProvider;

  private final Provider<AlertsRepository> alertRepoProvider;

  private final Provider<ActivitiesRepository> activityProvider;

  private final Provider<WebcamRepository> webcamRepoProvider;

  private final Provider<WeatherDataRepository> weatherRepoProvider;

  private final Provider<GalleryRepository> galleryRepoProvider;

  private final Provider<VisitorRepository> visitorRepoProvider;

  private final Provider<ReleaseRepository> releaseRepositoryProvider;

  private final Provider<CampgroundRepository> campgroundRepositoryProvider;

  public HomeViewModel_Factory(Provider<LocalParkRepository> parkRepoProvider,
      Provider<AlertsRepository> alertRepoProvider,
      Provider<ActivitiesRepository> activityProvider,
      Provider<WebcamRepository> webcamRepoProvider,
      Provider<WeatherDataRepository> weatherRepoProvider,
      Provider<GalleryRepository> galleryRepoProvider,
      Provider<VisitorRepository> visitorRepoProvider,
      Provider<ReleaseRepository> releaseRepositoryProvider,
      Provider<CampgroundRepository> campgroundRepositoryProvider) {
    // Providers are stored without null checks; a null one only fails later, with a
    // NullPointerException when get calls it.
    this.parkRepoProvider = parkRepoProvider;
    this.alertRepoProvider = alertRepoProvider;
    this.activityProvider = activityProvider;
    this.webcamRepoProvider = webcamRepoProvider;
    this.weatherRepoProvider = weatherRepoProvider;
    this.galleryRepoProvider = galleryRepoProvider;
    this.visitorRepoProvider = visitorRepoProvider;
    this.releaseRepositoryProvider = releaseRepositoryProvider;
    this.campgroundRepositoryProvider = campgroundRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // newInstance uses the public no-argument constructor, so the view model starts with none of
    // the nine repositories set.
    HomeViewModel instance = newInstance();
    // Fields are filled in declaration order; if any provider throws, get throws too and the
    // half-filled instance is dropped.
    HomeViewModel_MembersInjector.injectParkRepo(instance, parkRepoProvider.get());
    HomeViewModel_MembersInjector.injectAlertRepo(instance, alertRepoProvider.get());
    HomeViewModel_MembersInjector.injectActivity(instance, activityProvider.get());
    HomeViewModel_MembersInjector.injectWebcamRepo(instance, webcamRepoProvider.get());
    HomeViewModel_MembersInjector.injectWeatherRepo(instance, weatherRepoProvider.get());
    HomeViewModel_MembersInjector.injectGalleryRepo(instance, galleryRepoProvider.get());
    HomeViewModel_MembersInjector.injectVisitorRepo(instance, visitorRepoProvider.get());
    HomeViewModel_MembersInjector.injectReleaseRepository(instance, releaseRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectCampgroundRepository(instance, campgroundRepositoryProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<LocalParkRepository> parkRepoProvider,
      Provider<AlertsRepository> alertRepoProvider,
      Provider<ActivitiesRepository> activityProvider,
      Provider<WebcamRepository> webcamRepoProvider,
      Provider<WeatherDataRepository> weatherRepoProvider,
      Provider<GalleryRepository> galleryRepoProvider,
      Provider<VisitorRepository> visitorRepoProvider,
      Provider<ReleaseRepository> releaseRepositoryProvider,
      Provider<CampgroundRepository> campgroundRepositoryProvider) {
    // Every repository type here is distinct, so passing the providers in the wrong order fails to
    // compile instead of miswiring a field.
    return new HomeViewModel_Factory(parkRepoProvider, alertRepoProvider, activityProvider, webcamRepoProvider, weatherRepoProvider, galleryRepoProvider, visitorRepoProvider, releaseRepositoryProvider, campgroundRepositoryProvider);
  }

  /**
   * Only creates the object; a caller using this directly must inject the repositories itself, for
   * example through HomeViewModel_MembersInjector.
   */
  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }
}
