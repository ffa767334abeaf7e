/*
 * Fills the repo field of an existing WebcamViewModel. injectMembers gets a repository from the
 * stored provider on each call. injectRepo performs the assignment alone, and the factory uses it
 * after construction.
 */
package com.prilaria.park.ui.webcam;

import com.prilaria.park.data.source.local.repository.WebcamRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebcamViewModel_MembersInjector implements MembersInjector<WebcamViewModel> {
  private final Provider<WebcamRepository> repoProvider;

  public WebcamViewModel_MembersInjector(Provider<WebcamRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<WebcamViewModel> create(
      Provider<WebcamRepository> repoProvider) {
    return new WebcamViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(WebcamViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  public static void injectRepo(WebcamViewModel instance, WebcamRepository repo) {
    // Direct field access, so repo must be non-private, and a null argument is stored as is.
    instance.repo = repo;
  }
}
