/*
 * Declares one method that an implementing component calls to inject an EntranceActivity.
 */
package com.prilaria.park.ui.entrance;

public interface EntranceActivity_GeneratedInjector {
  void injectEntranceActivity(EntranceActivity entranceActivity);
}
