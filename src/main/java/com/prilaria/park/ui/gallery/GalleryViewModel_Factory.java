/*
 * Builds GalleryViewModel instances for Dagger: get constructs one with the no-argument
 * constructor, then sets its gallery repository through GalleryViewModel_MembersInjector, asking
 * the provider again on every call.
 */
package com.prilaria.park.ui.gallery;

import com.prilaria.park.data.source.local.repository.GalleryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GalleryRepository> galleryRepoProvider;

  public GalleryViewModel_Factory(Provider<GalleryRepository> galleryRepoProvider) {
    this.galleryRepoProvider = galleryRepoProvider;
  }

  @Override
  public GalleryViewModel get() {
    GalleryViewModel instance = newInstance();
    // The repository arrives only after construction, so GalleryViewModel's constructor cannot use
    // it.
    GalleryViewModel_MembersInjector.injectGalleryRepo(instance, galleryRepoProvider.get());
    return instance;
  }

  public static GalleryViewModel_Factory create(
      Provider<GalleryRepository> galleryRepoProvider) {
    return new GalleryViewModel_Factory(galleryRepoProvider);
  }

  public static GalleryViewModel newInstance() {
    return new GalleryViewModel();
  }
}
