/*
 * Registers ParkInfoViewModel with Hilt. BindsModule enters it into the string-keyed ViewModel
 * map, and KeyModule contributes the matching class-name string to a set of keys.
 */
package com.prilaria.park.ui.parkinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParkInfoViewModel_HiltModules {
  private ParkInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value and the string from KeyModule.provide are identical, so both entries
     * refer to ParkInfoViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.prilaria.park.ui.parkinfo.ParkInfoViewModel")
    public abstract ViewModel binds(ParkInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.prilaria.park.ui.parkinfo.ParkInfoViewModel";
    }
  }
}
