/*
 * Builds ThingsTodoViewModel objects for Dagger. get creates a bare instance through newInstance,
 * then fetches a LocalParkRepository from the stored provider and assigns it through
 * ThingsTodoViewModel_MembersInjector, so each returned model already has its repository set.
 */
package com.prilaria.park.ui.thingstodo;

import com.prilaria.park.data.source.local.repository.LocalParkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsTodoViewModel_Factory implements Factory<ThingsTodoViewModel> {
  private final Provider<LocalParkRepository> parkRepoProvider;

  public ThingsTodoViewModel_Factory(Provider<LocalParkRepository> parkRepoProvider) {
    this.parkRepoProvider = parkRepoProvider;
  }

  @Override
  public ThingsTodoViewModel get() {
    ThingsTodoViewModel instance = newInstance();
    // The constructor runs before this assignment, so code in it cannot see the injected
    // repository.
    ThingsTodoViewModel_MembersInjector.injectParkRepo(instance, parkRepoProvider.get());
    return instance;
  }

  public static ThingsTodoViewModel_Factory create(
      Provider<LocalParkRepository> parkRepoProvider) {
    return new ThingsTodoViewModel_Factory(parkRepoProvider);
  }

  public static ThingsTodoViewModel newInstance() {
    return new ThingsTodoViewModel();
  }
}
