/*
 * Sets the campgroundRepository field on an already constructed CampgroundViewModel. The Provider
 * passed to the constructor or create is kept, and injectMembers requests one repository from it
 * each time before handing it to the static setter, which the view model factory in this package
 * also calls directly.
 */
package com.prilaria.park.ui.campgrounds;

import com.prilaria.park.data.source.local.repository.CampgroundRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampgroundViewModel_MembersInjector implements MembersInjector<CampgroundViewModel> {
  private final Provider<CampgroundRepository> campgroundRepositoryProvider;

  public CampgroundViewModel_MembersInjector(
      Provider<CampgroundRepository> campgroundRepositoryProvider) {
    this.campgroundRepositoryProvider = campgroundRepositoryProvider;
  }

  public static MembersInjector<CampgroundViewModel> create(
      Provider<CampgroundRepository> campgroundRepositoryProvider) {
    return new CampgroundViewModel_MembersInjector(campgroundRepositoryProvider);
  }

  @Override
  public void injectMembers(CampgroundViewModel instance) {
    // A new Provider request happens on every injection, so the same Provider can serve many view
    // models.
    injectCampgroundRepository(instance, campgroundRepositoryProvider.get());
  }

  /**
   * Injects the campgroundRepository field.
   */
  public static void injectCampgroundRepository(CampgroundViewModel instance,
      CampgroundRepository campgroundRepository) {
    // Direct assignment that needs package-level access to the field and replaces any repository
    // already set.
    instance.campgroundRepository = campgroundRepository;
  }
}
