package com.dynatrace.agent.api;

import org.json.JSONObject;

/**
 * The returned object takes the place of the event that was passed in.
 */
@FunctionalInterface
public interface EventModifier {
  /**
   * Modifies an event.
   *
   * @param eventContent event object to modify
   *
   * @return modified event object
   */
  JSONObject modifyEvent(JSONObject eventContent);
}
