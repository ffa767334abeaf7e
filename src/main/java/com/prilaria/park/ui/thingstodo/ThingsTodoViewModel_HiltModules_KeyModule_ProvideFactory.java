/*
 * Supplies the String returned by ThingsTodoViewModel_HiltModules.KeyModule.provide, and
 * Preconditions throws instead of returning null. create hands out one shared factory, kept in a
 * nested holder class that the JVM initializes only on first access.
 */
package com.prilaria.park.ui.thingstodo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThingsTodoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThingsTodoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThingsTodoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThingsTodoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThingsTodoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
