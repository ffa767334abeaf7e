/*
 * Declares the method through which a ParkInfoActivity receives its injected dependencies.
 */
package com.prilaria.park.ui.parkinfo;

public interface ParkInfoActivity_GeneratedInjector {
  void injectParkInfoActivity(ParkInfoActivity parkInfoActivity);
}
