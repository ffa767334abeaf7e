/*
 * Creates WebcamViewModel instances: get calls newInstance for an empty model, then asks the
 * stored provider for a WebcamRepository and hands it to
 * WebcamViewModel_MembersInjector.injectRepo. The model is returned only after repo is assigned.
 */
package com.prilaria.park.ui.webcam;

import com.prilaria.park.data.source.local.repository.WebcamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebcamViewModel_Factory implements Factory<WebcamViewModel> {
  private final Provider<WebcamRepository> repoProvider;

  public WebcamViewModel_Factory(Provider<WebcamRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WebcamViewModel get() {
    WebcamViewModel instance = newInstance();
    WebcamViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    return instance;
  }

  public static WebcamViewModel_Factory create(Provider<WebcamRepository> repoProvider) {
    return new WebcamViewModel_Factory(repoProvider);
  }

  public static WebcamViewModel newInstance() {
    return new WebcamViewModel();
  }
}
