/*
 * Sets the releaseRepository field of an already constructed NewsReleaseViewModel. injectMembers
 * takes a repository from the stored provider and passes it to the static injectReleaseRepository.
 * NewsReleaseViewModel_Factory calls that same static method directly with its own provider's
 * value.
 */
package com.prilaria.park.ui.news_release;

import com.prilaria.park.data.source.local.repository.ReleaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsReleaseViewModel_MembersInjector implements MembersInjector<NewsReleaseViewModel> {
  private final Provider<ReleaseRepository> releaseRepositoryProvider;

  public NewsReleaseViewModel_MembersInjector(
      Provider<ReleaseRepository> releaseRepositoryProvider) {
    this.releaseRepositoryProvider = releaseRepositoryProvider;
  }

  public static MembersInjector<NewsReleaseViewModel> create(
      Provider<ReleaseRepository> releaseRepositoryProvider) {
    return new NewsReleaseViewModel_MembersInjector(releaseRepositoryProvider);
  }

  @Override
  public void injectMembers(NewsReleaseViewModel instance) {
    injectReleaseRepository(instance, releaseRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so releaseRepository must be reachable from this package; a second
   * call replaces the earlier repository.
   */
  public static void injectReleaseRepository(NewsReleaseViewModel instance,
      ReleaseRepository releaseRepository) {
    instance.releaseRepository = releaseRepository;
  }
}
