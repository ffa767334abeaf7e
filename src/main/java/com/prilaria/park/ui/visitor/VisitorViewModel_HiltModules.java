/*
 * Contributes VisitorViewModel to a Dagger map of ViewModel values keyed by its qualified class
 * name, and adds that name to a string set.
 */
package com.prilaria.park.ui.visitor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VisitorViewModel_HiltModules {
  private VisitorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.prilaria.park.ui.visitor.VisitorViewModel")
    public abstract ViewModel binds(VisitorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.prilaria.park.ui.visitor.VisitorViewModel";
    }
  }
}
