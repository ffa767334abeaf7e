/*
 * Supplies the String key from CampgroundViewModel_HiltModules.KeyModule through the Factory
 * interface. get and provide both return that key, and create always returns the same factory
 * object.
 */
package com.prilaria.park.ui.campgrounds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampgroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(CampgroundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create first runs, giving one shared instance without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CampgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampgroundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
