/*
 * Builds a new VisitorRepository each time get is called, using a Context taken from the Provider
 * kept since construction. newInstance performs the actual constructor call and can be used alone
 * when a Context is already available.
 */
package com.prilaria.park.data.source.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorRepository_Factory implements Factory<VisitorRepository> {
  private final Provider<Context> contextProvider;

  public VisitorRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VisitorRepository get() {
    return newInstance(contextProvider.get());
  }

  public static VisitorRepository_Factory create(Provider<Context> contextProvider) {
    return new VisitorRepository_Factory(contextProvider);
  }

  public static VisitorRepository newInstance(Context context) {
    return new VisitorRepository(context);
  }
}
