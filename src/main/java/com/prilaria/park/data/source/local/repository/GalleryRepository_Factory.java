/*
 * Wraps construction of GalleryRepository behind the Factory interface. create and the constructor
 * only keep the Context Provider, and nothing is built until get runs, which then requests a
 * Context and builds one new repository.
 */
package com.prilaria.park.data.source.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryRepository_Factory implements Factory<GalleryRepository> {
  private final Provider<Context> contextProvider;

  public GalleryRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleryRepository get() {
    return newInstance(contextProvider.get());
  }

  public static GalleryRepository_Factory create(Provider<Context> contextProvider) {
    return new GalleryRepository_Factory(contextProvider);
  }

  public static GalleryRepository newInstance(Context context) {
    return new GalleryRepository(context);
  }
}
