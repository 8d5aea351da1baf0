package com.dynatrace.agent.api;

import com.dynatrace.agent.events.EventBuildingContext;
import com.dynatrace.agent.events.EventContent;
import com.dynatrace.agent.events.error.ErrorEvent;
import com.dynatrace.android.agent.util.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds an exception plus custom properties and turns them into an error-flagged EventContent.
 */
public final class ExceptionEventData {

  private final Throwable throwable;
  private final Map<String, Object> eventProperties;

  /**
   * Constructor which defines the data of an exception event.
   *
   * @param throwable exception which this event represents; cannot be {@code null}
   */
  public ExceptionEventData(Throwable throwable) {
    this.throwable = throwable;
    this.eventProperties = new HashMap<>();
  }

  /**
   * Assigns a value to an event property along with a key.
   *
   * @param key   property key, for example "product_sku"; cannot be {@code null}
   * @param value value for the key
   * @return event data object for further modifications
   */
  @SuppressWarnings("UnusedReturnValue")
  public ExceptionEventData addEventProperty(final String key, final String value) {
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
  @SuppressWarnings("UnusedReturnValue")
  public ExceptionEventData addEventProperty(final String key, final int value) {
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
  @SuppressWarnings("UnusedReturnValue")
  public ExceptionEventData addEventProperty(final String key, final long value) {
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
  @SuppressWarnings("UnusedReturnValue")
  public ExceptionEventData addEventProperty(final String key, final double value) {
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
  @SuppressWarnings("UnusedReturnValue")
  public ExceptionEventData addEventProperty(final String key, final boolean value) {
    if (key != null) {
      eventProperties.put(key, value);
    } else {
      Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
    }
    return this;
  }

  /**
   * Generates event content representing previously collected data.
   *
   * @return event content ready to use, or {@code null} if it cannot be generated
   */
  public EventContent buildExceptionEventContent() {
    // The constructor accepts null, so the check is made here at build time and gives a null event
    // instead of throwing.
    if (throwable == null) {
      Utility.devLog("dtxEventGeneration", "Exception event is rejected, throwable cannot be null.");
      return null;
    }

    final EventBuildingContext eventBuildingContext = new EventBuildingContext("ExceptionEventData");
    for (final Map.Entry<String, Object> property : eventProperties.entrySet()) {
      eventBuildingContext.putSafeProperty(property.getKey(), property.getValue());
    }

    final JSONObject agentProperties;
    try {
      agentProperties = eventBuildingContext.buildAgentProperties();
      // Both flags are set on every exception event, after the base agent properties are built, so
      // they are always present on the output.
      agentProperties.put("characteristics.has_error", true);
      agentProperties.put("characteristics.has_exception", true);

      // Message, type and stack trace are each added only when present, so a throwable with no
      // message gives an event without exception.message.
      final ErrorEvent.ExceptionInfo ex = ErrorEvent.parseThrowable(throwable);
      if (ex.getMessage() != null) {
        agentProperties.put("exception.message", ex.getMessage());
      }
      if (ex.getClassName() != null) {
        agentProperties.put("exception.type", ex.getClassName());
      }
      if (ex.getStacktrace() != null) {
        agentProperties.put("exception.stack_trace", ex.getStacktrace());
      }

    } catch (final JSONException e) {
      Utility.devLog("dtxEventGeneration", "Exception event cannot be generated.");
      return null;
    }
    return new EventContent(eventBuildingContext.getCustomProperties(), agentProperties);
  }
}
