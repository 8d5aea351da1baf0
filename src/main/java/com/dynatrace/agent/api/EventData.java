package com.dynatrace.agent.api;

import com.dynatrace.agent.events.EventBuildingContext;
import com.dynatrace.agent.events.EventContent;
import com.dynatrace.android.agent.util.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects custom properties and an optional duration, and turns them into EventContent when
 * built.
 */
public final class EventData {

  /**
   * Read only when customDuration is true, so the zero default is never sent as a real duration.
   */
  private long duration = 0L;
  private boolean customDuration = false;

  private final Map<String, Object> eventProperties = new HashMap<>();


  /**
   * Assigns a value to an event property along with a key.
   *
   * @param key   property key, for example "product_sku"; cannot be {@code null}
   * @param value value for the key
   * @return event data object for further modifications
   */
  @SuppressWarnings({"UnusedReturnValue", "unused"})
  public EventData addEventProperty(final String key, final String value) {
    // A null key is dropped with a dev log and the call still returns this, so a chain of calls is
    // not broken. A repeated key overwrites the earlier value, whatever its type.
    if (key != null) {
      eventProperties.put(key, value);
    } else {
      Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
    }
    return this;
  }

  /**
   * Assigns a value to an event property along with a key.
   *
   * @param key   property key, for example "product_sku"; cannot be {@code null}
   * @param value value for the key
   * @return event data object for further modifications
   */
  @SuppressWarnings({"UnusedReturnValue", "unused"})
  public EventData addEventProperty(final String key, final int value) {
    if (key != null) {
      eventProperties.put(key, value);
    } else {
      Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
    }
    return this;
  }

  /**
   * Assigns a value to an event property along with a key.
   *
   * @param key   property key, for example "product_sku"; cannot be {@code null}
   * @param value value for the key
   * @return event data object for further modifications
   */
  @SuppressWarnings({"UnusedReturnValue", "unused"})
  public EventData addEventProperty(final String key, final long value) {
    if (key != null) {
      eventProperties.put(key, value);
    } else {
      Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
    }
    return this;
  }

  /**
   * Assigns a value to an event property along with a key.
   *
   * @param key   property key, for example "product_sku"; cannot be {@code null}
   * @param value value for the key
   * @return event data object for further modifications
   */
  @SuppressWarnings({"UnusedReturnValue", "unused"})
  public EventData addEventProperty(final String key, final double value) {
    if (key != null) {
      eventProperties.put(key, value);
    } else {
      Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
    }
    return this;
  }

  /**
   * Assigns a value to an event property along with a key.
   *
   * @param key   property key, for example "product_sku"; cannot be {@code null}
   * @param value value for the key
   * @return event data object for further modifications
   */
  @SuppressWarnings({"UnusedReturnValue", "unused"})
  public EventData addEventProperty(final String key, final boolean value) {
    if (key != null) {
      eventProperties.put(key, value);
    } else {
      Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
    }
    return this;
  }

  /**
   * Overrides the duration of the event with a custom value.
   *
   * @param durationMillis duration to assign to event
   * @return event data object for further modifications
   */
  @SuppressWarnings({"UnusedReturnValue", "unused"})
  public EventData withDuration(final long durationMillis) {
    duration = durationMillis;
    // Marks the duration as set, so that withDuration(0) still reports a zero duration instead of
    // being ignored.
    customDuration = true;
    return this;
  }

  /**
   * Generates event content representing previously collected data.
   *
   * @return event content ready to use, or {@code null} if it cannot be generated
   */
  public EventContent buildEventContent() {
    final EventBuildingContext eventBuildingContext = new EventBuildingContext("EventData");
    for (final Map.Entry<String, Object> property : eventProperties.entrySet()) {
      // Each value goes through putSafeProperty, so which properties survive is decided there, not
      // here.
      eventBuildingContext.putSafeProperty(property.getKey(), property.getValue());
    }
    final JSONObject agentProperties;
    try {
      // The duration is added only after the custom properties, and only when it was set
      // explicitly.
      if (customDuration) {
        eventBuildingContext.putDuration(duration);
      }
      agentProperties = eventBuildingContext.buildAgentProperties();
    } catch (final JSONException e) {
      Utility.devLog("dtxEventGeneration", "Event cannot be generated.");
      // Any JSON failure drops the whole event; callers must handle a null result.
      return null;
    }
    return new EventContent(eventBuildingContext.getCustomProperties(), agentProperties);
  }

}
