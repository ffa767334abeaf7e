/*
 * Builds PlaceViewModel objects for Dagger. It constructs one with the no-argument constructor,
 * then has PlaceViewModel_MembersInjector set placeRepo to a LocalParkRepository, the same
 * repository type that ParkInfoViewModel receives.
 */
package com.prilaria.park.ui.place;

import com.prilaria.park.data.source.local.repository.LocalParkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceViewModel_Factory implements Factory<PlaceViewModel> {
  private final Provider<LocalParkRepository> placeRepoProvider;

  public PlaceViewModel_Factory(Provider<LocalParkRepository> placeRepoProvider) {
    this.placeRepoProvider = placeRepoProvider;
  }

  @Override
  public PlaceViewModel get() {
    // The field is set after construction, so placeRepo is still unset while the constructor runs.
    PlaceViewModel instance = newInstance();
    PlaceViewModel_MembersInjector.injectPlaceRepo(instance, placeRepoProvider.get());
    return instance;
  }

  public static PlaceViewModel_Factory create(Provider<LocalParkRepository> placeRepoProvider) {
    return new PlaceViewModel_Factory(placeRepoProvider);
  }

  public static PlaceViewModel newInstance() {
    return new PlaceViewModel();
  }
}
