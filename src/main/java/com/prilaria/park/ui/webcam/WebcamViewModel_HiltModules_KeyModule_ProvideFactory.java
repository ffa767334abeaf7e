/*
 * Yields the String from WebcamViewModel_HiltModules.KeyModule.provide, with Preconditions
 * throwing if that value is null. A single factory instance lives in a nested holder class,
 * created lazily on first use and returned by every create call.
 */
package com.prilaria.park.ui.webcam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebcamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebcamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebcamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebcamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebcamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
