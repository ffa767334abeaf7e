/*
 * Supplies WeatherDataRepository instances to the injection graph. The Context Provider is stored
 * once; get then requests a Context and passes it on to newInstance, which runs the one-argument
 * constructor, so each call yields a new repository.
 */
package com.prilaria.park.data.source.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherDataRepository_Factory implements Factory<WeatherDataRepository> {
  private final Provider<Context> contextProvider;

  public WeatherDataRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherDataRepository get() {
    return newInstance(contextProvider.get());
  }

  public static WeatherDataRepository_Factory create(Provider<Context> contextProvider) {
    return new WeatherDataRepository_Factory(contextProvider);
  }

  public static WeatherDataRepository newInstance(Context context) {
    return new WeatherDataRepository(context);
  }
}
