/*
 * Sets the parkRepo field of an already built ThingsTodoViewModel. injectMembers asks the stored
 * provider for a repository on every call, while the static injectParkRepo lets a caller that
 * already holds a repository, such as the factory, assign it directly.
 */
package com.prilaria.park.ui.thingstodo;

import com.prilaria.park.data.source.local.repository.LocalParkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThingsTodoViewModel_MembersInjector implements MembersInjector<ThingsTodoViewModel> {
  private final Provider<LocalParkRepository> parkRepoProvider;

  public ThingsTodoViewModel_MembersInjector(Provider<LocalParkRepository> parkRepoProvider) {
    this.parkRepoProvider = parkRepoProvider;
  }

  public static MembersInjector<ThingsTodoViewModel> create(
      Provider<LocalParkRepository> parkRepoProvider) {
    return new ThingsTodoViewModel_MembersInjector(parkRepoProvider);
  }

  @Override
  public void injectMembers(ThingsTodoViewModel instance) {
    injectParkRepo(instance, parkRepoProvider.get());
  }

  public static void injectParkRepo(ThingsTodoViewModel instance, LocalParkRepository parkRepo) {
    // Plain field write with no null check, so parkRepo must be non-private and reachable from
    // this package.
    instance.parkRepo = parkRepo;
  }
}
