/*
 * Registers NewsReleaseViewModel with Hilt in two places. BindsModule adds it to a string-keyed
 * map of ViewModel bindings, and KeyModule adds the same class-name string to a set of keys.
 */
package com.prilaria.park.ui.news_release;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewsReleaseViewModel_HiltModules {
  private NewsReleaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns, so the map entry and the
     * key-set entry name one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.prilaria.park.ui.news_release.NewsReleaseViewModel")
    public abstract ViewModel binds(NewsReleaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.prilaria.park.ui.news_release.NewsReleaseViewModel";
    }
  }
}
