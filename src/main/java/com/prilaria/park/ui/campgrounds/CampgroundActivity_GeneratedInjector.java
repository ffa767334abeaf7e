/*
 * Declares one method that fills the injected members of a CampgroundActivity.
 */
package com.prilaria.park.ui.campgrounds;

public interface CampgroundActivity_GeneratedInjector {
  void injectCampgroundActivity(CampgroundActivity campgroundActivity);
}
