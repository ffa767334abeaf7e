/*
 * Sets the visitorRepository field on a VisitorViewModel that already exists. injectMembers pulls
 * a repository from the stored provider each time it is called. The static injectVisitorRepository
 * does the bare assignment and is also what VisitorViewModel_Factory calls right after
 * construction.
 */
package com.prilaria.park.ui.visitor;

import com.prilaria.park.data.source.local.repository.VisitorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorViewModel_MembersInjector implements MembersInjector<VisitorViewModel> {
  private final Provider<VisitorRepository> visitorRepositoryProvider;

  public VisitorViewModel_MembersInjector(Provider<VisitorRepository> visitorRepositoryProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
  }

  public static MembersInjector<VisitorViewModel> create(
      Provider<VisitorRepository> visitorRepositoryProvider) {
    return new VisitorViewModel_MembersInjector(visitorRepositoryProvider);
  }

  @Override
  public void injectMembers(VisitorViewModel instance) {
    // The provider is consulted here, not in the constructor, so building this injector never
    // creates a repository.
    injectVisitorRepository(instance, visitorRepositoryProvider.get());
  }

  public static void injectVisitorRepository(VisitorViewModel instance,
      VisitorRepository visitorRepository) {
    // The field is written directly, so it cannot be private.
    instance.visitorRepository = visitorRepository;
  }
}
