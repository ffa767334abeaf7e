/*
 * Declares one method that an implementing component calls to inject a ParkFeeActivity.
 */
package com.prilaria.park.ui.entrance;

public interface ParkFeeActivity_GeneratedInjector {
  void injectParkFeeActivity(ParkFeeActivity parkFeeActivity);
}
