/*
 * Declares one method that fills the injected members of an AlertActivity.
 */
package com.prilaria.park.ui;

public interface AlertActivity_GeneratedInjector {
  void injectAlertActivity(AlertActivity alertActivity);
}
