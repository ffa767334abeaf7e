/*
 * Injects a LocalParkRepository into the repository field of a constructed ParkInfoViewModel.
 * injectMembers reads the stored provider on each call and delegates to the static
 * injectRepository. ParkInfoViewModel_Factory uses that static method directly.
 */
package com.prilaria.park.ui.parkinfo;

import com.prilaria.park.data.source.local.repository.LocalParkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkInfoViewModel_MembersInjector implements MembersInjector<ParkInfoViewModel> {
  private final Provider<LocalParkRepository> repositoryProvider;

  public ParkInfoViewModel_MembersInjector(Provider<LocalParkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ParkInfoViewModel> create(
      Provider<LocalParkRepository> repositoryProvider) {
    return new ParkInfoViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ParkInfoViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Plain field assignment: it needs package access to repository, and a later call replaces the
   * earlier value.
   */
  public static void injectRepository(ParkInfoViewModel instance,
      LocalParkRepository repository) {
    instance.repository = repository;
  }
}
