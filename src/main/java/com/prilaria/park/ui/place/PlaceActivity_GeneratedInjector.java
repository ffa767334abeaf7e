/*
 * Declares the method through which a PlaceActivity receives its injected dependencies.
 */
package com.prilaria.park.ui.place;

public interface PlaceActivity_GeneratedInjector {
  void injectPlaceActivity(PlaceActivity placeActivity);
}
