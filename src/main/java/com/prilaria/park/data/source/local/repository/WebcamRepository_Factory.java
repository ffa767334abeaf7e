/*
 * Creates WebcamRepository objects lazily: create and the constructor only store a Context
 * Provider, and each get asks it for a Context and calls newInstance to build a separate
 * repository from it.
 */
package com.prilaria.park.data.source.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebcamRepository_Factory implements Factory<WebcamRepository> {
  private final Provider<Context> contextProvider;

  public WebcamRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebcamRepository get() {
    return newInstance(contextProvider.get());
  }

  public static WebcamRepository_Factory create(Provider<Context> contextProvider) {
    return new WebcamRepository_Factory(contextProvider);
  }

  public static WebcamRepository newInstance(Context context) {
    return new WebcamRepository(context);
  }
}
