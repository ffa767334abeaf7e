/*
 * Contract for supplying injected dependencies into an existing ThingsTodoActivity instance.
 */
package com.prilaria.park.ui.thingstodo;

public interface ThingsTodoActivity_GeneratedInjector {
  void injectThingsTodoActivity(ThingsTodoActivity thingsTodoActivity);
}
