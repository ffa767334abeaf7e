/*
 * Sets the galleryRepo field of an already built GalleryViewModel: injectMembers takes one
 * repository from the stored provider and passes it to the static injectGalleryRepo, which
 * GalleryViewModel_Factory also calls directly.
 */
package com.prilaria.park.ui.gallery;

import com.prilaria.park.data.source.local.repository.GalleryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryViewModel_MembersInjector implements MembersInjector<GalleryViewModel> {
  private final Provider<GalleryRepository> galleryRepoProvider;

  public GalleryViewModel_MembersInjector(Provider<GalleryRepository> galleryRepoProvider) {
    this.galleryRepoProvider = galleryRepoProvider;
  }

  public static MembersInjector<GalleryViewModel> create(
      Provider<GalleryRepository> galleryRepoProvider) {
    return new GalleryViewModel_MembersInjector(galleryRepoProvider);
  }

  @Override
  public void injectMembers(GalleryViewModel instance) {
    injectGalleryRepo(instance, galleryRepoProvider.get());
  }

  public static void injectGalleryRepo(GalleryViewModel instance,
      GalleryRepository galleryRepo) {
    // A direct field write, so galleryRepo must be visible from this package; a repeated call
    // replaces the earlier repository.
    instance.galleryRepo = galleryRepo;
  }
}
