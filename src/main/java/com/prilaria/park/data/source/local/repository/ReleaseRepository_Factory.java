/*
 * Produces ReleaseRepository objects through the Factory interface. Each get requests a Context
 * from the stored Provider and hands it to newInstance, so no repository is cached here and
 * repeated calls give distinct objects.
 */
package com.prilaria.park.data.source.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseRepository_Factory implements Factory<ReleaseRepository> {
  private final Provider<Context> contextProvider;

  public ReleaseRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReleaseRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ReleaseRepository_Factory create(Provider<Context> contextProvider) {
    return new ReleaseRepository_Factory(contextProvider);
  }

  public static ReleaseRepository newInstance(Context context) {
    return new ReleaseRepository(context);
  }
}
