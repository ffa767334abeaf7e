/*
 * Registers ThingsTodoViewModel with Dagger under its qualified class name, both as a ViewModel
 * map entry and as a member of a string set.
 */
package com.prilaria.park.ui.thingstodo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThingsTodoViewModel_HiltModules {
  private ThingsTodoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.prilaria.park.ui.thingstodo.ThingsTodoViewModel")
    public abstract ViewModel binds(ThingsTodoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, so the set key and the map key agree.
      return "com.prilaria.park.ui.thingstodo.ThingsTodoViewModel";
    }
  }
}
