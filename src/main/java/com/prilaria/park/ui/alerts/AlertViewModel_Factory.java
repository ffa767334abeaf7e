/*
 * Produces AlertViewModel objects in two steps: newInstance runs the no-argument constructor, then
 * get fills the repo field from the stored Provider through the members injector's static setter.
 */
package com.prilaria.park.ui.alerts;

import com.prilaria.park.data.source.local.repository.AlertsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertViewModel_Factory implements Factory<AlertViewModel> {
  private final Provider<AlertsRepository> repoProvider;

  public AlertViewModel_Factory(Provider<AlertsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AlertViewModel get() {
    AlertViewModel instance = newInstance();
    // The field is assigned only after construction, so the view model's constructor cannot rely
    // on repo being set.
    AlertViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static AlertViewModel_Factory create(Provider<AlertsRepository> repoProvider) {
    return new AlertViewModel_Factory(repoProvider);
  }

  public static AlertViewModel newInstance() {
    return new AlertViewModel();
  }
}
