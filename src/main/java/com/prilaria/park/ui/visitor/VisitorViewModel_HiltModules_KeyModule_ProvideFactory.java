/*
 * Returns the String from VisitorViewModel_HiltModules.KeyModule.provide, with Preconditions
 * throwing if it is null. create always returns the same factory object, which the nested holder
 * class builds lazily the first time it is touched.
 */
package com.prilaria.park.ui.visitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VisitorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VisitorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
