/*
 * Makes LocalParkRepository instances on demand. The Context Provider saved at construction is
 * read on every get, and newInstance turns that Context into a new repository; create is a static
 * shortcut that only calls the constructor.
 */
package com.prilaria.park.data.source.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalParkRepository_Factory implements Factory<LocalParkRepository> {
  private final Provider<Context> contextProvider;

  public LocalParkRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalParkRepository get() {
    return newInstance(contextProvider.get());
  }

  public static LocalParkRepository_Factory create(Provider<Context> contextProvider) {
    return new LocalParkRepository_Factory(contextProvider);
  }

  public static LocalParkRepository newInstance(Context context) {
    return new LocalParkRepository(context);
  }
}
