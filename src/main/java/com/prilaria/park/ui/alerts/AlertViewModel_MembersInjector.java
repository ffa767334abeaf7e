/*
 * Fills the repo field of an existing AlertViewModel. injectMembers asks the stored Provider for
 * an AlertsRepository on each call and passes it to injectRepo, which the factory in this package
 * also calls directly after constructing a view model.
 */
package com.prilaria.park.ui.alerts;

import com.prilaria.park.data.source.local.repository.AlertsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertViewModel_MembersInjector implements MembersInjector<AlertViewModel> {
  private final Provider<AlertsRepository> repoProvider;

  public AlertViewModel_MembersInjector(Provider<AlertsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<AlertViewModel> create(Provider<AlertsRepository> repoProvider) {
    return new AlertViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(AlertViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Injects the repo field.
   */
  public static void injectRepo(AlertViewModel instance, AlertsRepository repo) {
    // Writes straight to the field, so repo must be visible from this package; an existing value
    // is overwritten.
    instance.repo = repo;
  }
}
