/*
 * Produces VisitorViewModel objects. get builds one with the no-argument constructor through
 * newInstance, then fetches a VisitorRepository from the held provider and sets it through
 * VisitorViewModel_MembersInjector. create and the constructor only store the provider, so no
 * repository is requested until get runs.
 */
package com.prilaria.park.ui.visitor;

import com.prilaria.park.data.source.local.repository.VisitorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorViewModel_Factory implements Factory<VisitorViewModel> {
  private final Provider<VisitorRepository> visitorRepositoryProvider;

  public VisitorViewModel_Factory(Provider<VisitorRepository> visitorRepositoryProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
  }

  @Override
  public VisitorViewModel get() {
    VisitorViewModel instance = newInstance();
    // Each get call asks the provider again, so whether models share one repository depends on
    // that provider.
    VisitorViewModel_MembersInjector.injectVisitorRepository(instance, visitorRepositoryProvider.get());
    return instance;
  }

  public static VisitorViewModel_Factory create(
      Provider<VisitorRepository> visitorRepositoryProvider) {
    return new VisitorViewModel_Factory(visitorRepositoryProvider);
  }

  public static VisitorViewModel newInstance() {
    return new VisitorViewModel();
  }
}
