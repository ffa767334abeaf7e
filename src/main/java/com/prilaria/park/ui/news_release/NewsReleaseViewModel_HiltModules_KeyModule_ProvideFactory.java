/*
 * Supplies the NewsReleaseViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and passes the result through Preconditions.checkNotNullFromProvides, which
 * rejects a null result; create returns one shared instance that holds no state.
 */
package com.prilaria.park.ui.news_release;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsReleaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsReleaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsReleaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create first touches it, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NewsReleaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsReleaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
