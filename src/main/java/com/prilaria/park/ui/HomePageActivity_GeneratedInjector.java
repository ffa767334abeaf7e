/*
 * Declares one method that fills the injected members of a HomePageActivity.
 */
package com.prilaria.park.ui;

public interface HomePageActivity_GeneratedInjector {
  void injectHomePageActivity(HomePageActivity homePageActivity);
}
