/*
 * Wraps KeyModule.provide as a Dagger Factory for the ParkInfoViewModel key string, rejecting a
 * null result through Preconditions.checkNotNullFromProvides. Every create call returns the same
 * instance.
 */
package com.prilaria.park.ui.parkinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParkInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParkInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single factory is built on the first create call, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ParkInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParkInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
