/*
 * Exposes the PlaceViewModel key string as a Dagger Factory by calling KeyModule.provide and
 * rejecting a null result through Preconditions.checkNotNullFromProvides. create returns one
 * shared instance.
 */
package com.prilaria.park.ui.place;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance on the first create call, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
