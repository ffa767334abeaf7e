/*
 * Registers PlaceViewModel with Hilt. BindsModule places it in the string-keyed ViewModel map, and
 * KeyModule adds its class-name string to a set of keys.
 */
package com.prilaria.park.ui.place;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlaceViewModel_HiltModules {
  private PlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string matches the one KeyModule.provide returns, tying the map entry to the key-set
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.prilaria.park.ui.place.PlaceViewModel")
    public abstract ViewModel binds(PlaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.prilaria.park.ui.place.PlaceViewModel";
    }
  }
}
