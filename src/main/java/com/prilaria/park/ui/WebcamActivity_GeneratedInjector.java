/*
 * Declares one method that fills the injected members of a WebcamActivity.
 */
package com.prilaria.park.ui;

public interface WebcamActivity_GeneratedInjector {
  void injectWebcamActivity(WebcamActivity webcamActivity);
}
