/*
 * Sets the nine repository fields of an already constructed HomeViewModel. The injector keeps one
 * Provider per repository; injectMembers draws a value from each and passes it to a matching
 * static helper, one helper per field. Those static helpers are also called directly by
 * HomeViewModel_Factory, so changing a field's name or type means changing the helper here, and
 * the factory follows it.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * Providers are stored, not resolved, so each injectMembers call takes values from them again;
   * whether those are shared instances depends on how each provider was bound.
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

  /**
   * The parameter order matches create and the field declarations; no argument is checked for null
   * here.
   */
  public HomeViewModel_MembersInjector(Provider<LocalParkRepository> parkRepoProvider,
      Provider<AlertsRepository> alertRepoProvider,
      Provider<ActivitiesRepository> activityProvider,
      Provider<WebcamRepository> webcamRepoProvider,
      Provider<WeatherDataRepository> weatherRepoProvider,
      Provider<GalleryRepository> galleryRepoProvider,
      Provider<VisitorRepository> visitorRepoProvider,
      Provider<ReleaseRepository> releaseRepositoryProvider,
      Provider<CampgroundRepository> campgroundRepositoryProvider) {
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

  /**
   * Returns the instance typed as the MembersInjector interface, so callers see only injectMembers
   * and not the concrete class.
   */
  public static MembersInjector<HomeViewModel> create(
      Provider<LocalParkRepository> parkRepoProvider,
      Provider<AlertsRepository> alertRepoProvider,
      Provider<ActivitiesRepository> activityProvider,
      Provider<WebcamRepository> webcamRepoProvider,
      Provider<WeatherDataRepository> weatherRepoProvider,
      Provider<GalleryRepository> galleryRepoProvider,
      Provider<VisitorRepository> visitorRepoProvider,
      Provider<ReleaseRepository> releaseRepositoryProvider,
      Provider<CampgroundRepository> campgroundRepositoryProvider) {
    return new HomeViewModel_MembersInjector(parkRepoProvider, alertRepoProvider, activityProvider, webcamRepoProvider, weatherRepoProvider, galleryRepoProvider, visitorRepoProvider, releaseRepositoryProvider, campgroundRepositoryProvider);
  }

  /**
   * Calling this twice on the same view model overwrites every field with whatever the providers
   * return the second time.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    // Each provider is called once per injection, in declaration order; a provider that throws
    // leaves the fields before it set and those after it untouched.
    injectParkRepo(instance, parkRepoProvider.get());
    injectAlertRepo(instance, alertRepoProvider.get());
    injectActivity(instance, activityProvider.get());
    injectWebcamRepo(instance, webcamRepoProvider.get());
    injectWeatherRepo(instance, weatherRepoProvider.get());
    injectGalleryRepo(instance, galleryRepoProvider.get());
    injectVisitorRepo(instance, visitorRepoProvider.get());
    injectReleaseRepository(instance, releaseRepositoryProvider.get());
    injectCampgroundRepository(instance, campgroundRepositoryProvider.get());
  }

  /**
   * Each static helper is a plain field write, which needs the HomeViewModel field to be
   * non-private and of a matching type; passing null simply stores null.
   */
  public static void injectParkRepo(HomeViewModel instance, LocalParkRepository parkRepo) {
    instance.parkRepo = parkRepo;
  }

  public static void injectAlertRepo(HomeViewModel instance, AlertsRepository alertRepo) {
    instance.alertRepo = alertRepo;
  }

  /**
   * The ActivitiesRepository goes into the field named activity, and the factory calls this helper
   * under the name injectActivity.
   */
  public static void injectActivity(HomeViewModel instance, ActivitiesRepository activity) {
    instance.activity = activity;
  }

  public static void injectWebcamRepo(HomeViewModel instance, WebcamRepository webcamRepo) {
    instance.webcamRepo = webcamRepo;
  }

  public static void injectWeatherRepo(HomeViewModel instance, WeatherDataRepository weatherRepo) {
    instance.weatherRepo = weatherRepo;
  }

  public static void injectGalleryRepo(HomeViewModel instance, GalleryRepository galleryRepo) {
    instance.galleryRepo = galleryRepo;
  }

  public static void injectVisitorRepo(HomeViewModel instance, VisitorRepository visitorRepo) {
    instance.visitorRepo = visitorRepo;
  }

  public static void injectReleaseRepository(HomeViewModel instance,
      ReleaseRepository releaseRepository) {
    instance.releaseRepository = releaseRepository;
  }

  /**
   * The last of the nine helpers; both injectMembers and the factory call it after every other
   * field has been set.
   */
  public static void injectCampgroundRepository(HomeViewModel instance,
      CampgroundRepository campgroundRepository) {
    instance.campgroundRepository = campgroundRepository;
  }
}
