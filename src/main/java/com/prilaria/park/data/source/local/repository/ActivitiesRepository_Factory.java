/*
 * Builds ActivitiesRepository objects for a Dagger graph. The Context Provider given to the
 * constructor or create is kept, and each get call asks it for a Context and passes that to
 * newInstance, which calls the one-argument constructor.
 */
package com.prilaria.park.data.source.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesRepository_Factory implements Factory<ActivitiesRepository> {
  private final Provider<Context> contextProvider;

  public ActivitiesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivitiesRepository get() {
    // A new repository is built on every call, because newInstance always uses new.
    return newInstance(contextProvider.get());
  }

  public static ActivitiesRepository_Factory create(Provider<Context> contextProvider) {
    return new ActivitiesRepository_Factory(contextProvider);
  }

  public static ActivitiesRepository newInstance(Context context) {
    return new ActivitiesRepository(context);
  }
}
