/*
 * Builds CampgroundViewModel objects by constructing with no arguments and then setting the
 * campground repository field. get keeps this order: newInstance first, then a
 * CampgroundRepository is requested from the stored Provider and written through the members
 * injector's static setter before the instance is returned.
 */
package com.prilaria.park.ui.campgrounds;

import com.prilaria.park.data.source.local.repository.CampgroundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampgroundViewModel_Factory implements Factory<CampgroundViewModel> {
  private final Provider<CampgroundRepository> campgroundRepositoryProvider;

  public CampgroundViewModel_Factory(
      Provider<CampgroundRepository> campgroundRepositoryProvider) {
    this.campgroundRepositoryProvider = campgroundRepositoryProvider;
  }

  @Override
  public CampgroundViewModel get() {
    CampgroundViewModel instance = newInstance();
    // Because the repository arrives after construction, code in the view model's constructor
    // cannot use campgroundRepository yet.
    CampgroundViewModel_MembersInjector.injectCampgroundRepository(instance, campgroundRepositoryProvider.get());
    return instance;
  }

  public static CampgroundViewModel_Factory create(
      Provider<CampgroundRepository> campgroundRepositoryProvider) {
    return new CampgroundViewModel_Factory(campgroundRepositoryProvider);
  }

  public static CampgroundViewModel newInstance() {
    return new CampgroundViewModel();
  }
}
