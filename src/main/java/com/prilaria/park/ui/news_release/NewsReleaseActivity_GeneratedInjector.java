/*
 * Declares the method through which a NewsReleaseActivity receives its injected dependencies.
 */
package com.prilaria.park.ui.news_release;

public interface NewsReleaseActivity_GeneratedInjector {
  void injectNewsReleaseActivity(NewsReleaseActivity newsReleaseActivity);
}
