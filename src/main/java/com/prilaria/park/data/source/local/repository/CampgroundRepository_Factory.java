/*
 * Creates CampgroundRepository objects for dependency injection. The stored Context Provider is
 * queried once per get call, and its result goes to newInstance, so every call returns a separate
 * repository built around whatever Context the Provider gives.
 */
package com.prilaria.park.data.source.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampgroundRepository_Factory implements Factory<CampgroundRepository> {
  private final Provider<Context> contextProvider;

  public CampgroundRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CampgroundRepository get() {
    return newInstance(contextProvider.get());
  }

  public static CampgroundRepository_Factory create(Provider<Context> contextProvider) {
    return new CampgroundRepository_Factory(contextProvider);
  }

  public static CampgroundRepository newInstance(Context context) {
    return new CampgroundRepository(context);
  }
}
