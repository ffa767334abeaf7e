package com.prilaria.park.ui.visitor;

/**
 * Contract for supplying injected dependencies into an existing VisitorActivity instance.
 */
public interface VisitorActivity_GeneratedInjector {
  void injectVisitorActivity(VisitorActivity visitorActivity);
}
