/*
 * Sets the placeRepo field of a constructed PlaceViewModel. injectMembers draws a
 * LocalParkRepository from the stored provider and hands it to the static injectPlaceRepo, which
 * PlaceViewModel_Factory also calls directly.
 */
package com.prilaria.park.ui.place;

import com.prilaria.park.data.source.local.repository.LocalParkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceViewModel_MembersInjector implements MembersInjector<PlaceViewModel> {
  private final Provider<LocalParkRepository> placeRepoProvider;

  public PlaceViewModel_MembersInjector(Provider<LocalParkRepository> placeRepoProvider) {
    this.placeRepoProvider = placeRepoProvider;
  }

  public static MembersInjector<PlaceViewModel> create(
      Provider<LocalParkRepository> placeRepoProvider) {
    return new PlaceViewModel_MembersInjector(placeRepoProvider);
  }

  @Override
  public void injectMembers(PlaceViewModel instance) {
    injectPlaceRepo(instance, placeRepoProvider.get());
  }

  /**
   * Assigns the field directly, so placeRepo must be package-visible, and each call overwrites the
   * previous value.
   */
  public static void injectPlaceRepo(PlaceViewModel instance, LocalParkRepository placeRepo) {
    instance.placeRepo = placeRepo;
  }
}
