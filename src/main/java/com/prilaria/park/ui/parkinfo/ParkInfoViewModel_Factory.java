/*
 * Builds ParkInfoViewModel objects for Dagger. The no-argument constructor creates the instance,
 * then ParkInfoViewModel_MembersInjector.injectRepository fills its repository field with a
 * LocalParkRepository taken from the provider.
 */
package com.prilaria.park.ui.parkinfo;

import com.prilaria.park.data.source.local.repository.LocalParkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkInfoViewModel_Factory implements Factory<ParkInfoViewModel> {
  private final Provider<LocalParkRepository> repositoryProvider;

  public ParkInfoViewModel_Factory(Provider<LocalParkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParkInfoViewModel get() {
    // Construction comes before injection, so the repository field is still unset while the
    // constructor runs.
    ParkInfoViewModel instance = newInstance();
    ParkInfoViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ParkInfoViewModel_Factory create(Provider<LocalParkRepository> repositoryProvider) {
    return new ParkInfoViewModel_Factory(repositoryProvider);
  }

  public static ParkInfoViewModel newInstance() {
    return new ParkInfoViewModel();
  }
}
