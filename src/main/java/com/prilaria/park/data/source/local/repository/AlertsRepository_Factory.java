/*
 * Supplies AlertsRepository instances by keeping a Context Provider and, on each get, passing a
 * freshly requested Context to newInstance. Code that already holds a Context can call newInstance
 * directly and skip the Provider.
 */
package com.prilaria.park.data.source.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsRepository_Factory implements Factory<AlertsRepository> {
  private final Provider<Context> contextProvider;

  public AlertsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static AlertsRepository_Factory create(Provider<Context> contextProvider) {
    return new AlertsRepository_Factory(contextProvider);
  }

  public static AlertsRepository newInstance(Context context) {
    return new AlertsRepository(context);
  }
}
