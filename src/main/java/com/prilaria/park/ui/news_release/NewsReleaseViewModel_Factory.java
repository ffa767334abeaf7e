/*
 * Builds NewsReleaseViewModel objects for Dagger in two steps. The no-argument constructor makes
 * the instance, then NewsReleaseViewModel_MembersInjector sets its releaseRepository field, so the
 * repository arrives by field injection rather than through the constructor.
 */
package com.prilaria.park.ui.news_release;

import com.prilaria.park.data.source.local.repository.ReleaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsReleaseViewModel_Factory implements Factory<NewsReleaseViewModel> {
  private final Provider<ReleaseRepository> releaseRepositoryProvider;

  public NewsReleaseViewModel_Factory(Provider<ReleaseRepository> releaseRepositoryProvider) {
    this.releaseRepositoryProvider = releaseRepositoryProvider;
  }

  @Override
  public NewsReleaseViewModel get() {
    // The provider is asked once per get call, so each view model holds whatever repository the
    // provider returns at that moment.
    NewsReleaseViewModel instance = newInstance();
    NewsReleaseViewModel_MembersInjector.injectReleaseRepository(instance, releaseRepositoryProvider.get());
    return instance;
  }

  public static NewsReleaseViewModel_Factory create(
      Provider<ReleaseRepository> releaseRepositoryProvider) {
    return new NewsReleaseViewModel_Factory(releaseRepositoryProvider);
  }

  public static NewsReleaseViewModel newInstance() {
    return new NewsReleaseViewModel();
  }
}
