package com.dynatrace.agent.api;

import com.dynatrace.agent.events.EventBuildingContext;
import com.dynatrace.agent.events.EventContent;
import com.dynatrace.android.agent.util.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object that collects session properties. {@link String}, {@code int}, {@code long},
 * {@code double} and {@code boolean} values can be collected by calling the various {@link #addSessionProperty} methods.
 *
 * <p>
 * For example, call
 * {@code
 * SessionPropertyEventData eventData = new SessionPropertyEventData()
 *    .addSessionProperty("package_size", 70)
 *    .addSessionProperty("in_trash", false);
 *}
 * <p>
 * to produce the following event data. Keys are prefixed with {@code session_properties.}.
 * <table>
 * <caption>session_properties.*</caption>
 * <thead>
 * <tr>
 *   <th><b>Key</b>
 *   <th><b>Value</b>
 * <tbody>
 * <tr>
 *   <td>session_properties.package_size
 *   <td>70
 * <tr>
 *   <td>session_properties.in_trash
 *   <td>false
 * </table>
 * <p>
 * Properties with a {@code null} key are ignored and produce a log message.
 * </p>
 */
public final class SessionPropertyEventData {
    /**
     * Insertion order is not kept, so properties reach the event context in no fixed order. A
     * repeated key overwrites the earlier value, whatever its type.
     */
    private final Map<String, Object> sessionProperties = new HashMap<>();

    /**
     * Adds a custom value to the event
     * @param key Key of the value
     * @param value string value
     * @return this instance
     */
    public SessionPropertyEventData addSessionProperty(String key, String value) {
        // A null key is dropped with a log line and the builder is still returned, so chained
        // calls keep working. A null String value is stored as is.
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Adds a custom value to the event
     * @param key Key of the value
     * @param value integer value
     * @return this instance
     */
    public SessionPropertyEventData addSessionProperty(String key, int value) {
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Adds a custom value to the event
     * @param key Key of the value
     * @param value long value
     * @return this instance
     */
    public SessionPropertyEventData addSessionProperty(String key, long value) {
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Adds a custom value to the event
     * @param key Key of the value
     * @param value double value
     * @return this instance
     */
    public SessionPropertyEventData addSessionProperty(String key, double value) {
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Adds a custom value to the event
     * @param key Key of the value
     * @param value boolean value
     * @return this instance
     */
    public SessionPropertyEventData addSessionProperty(String key, boolean value) {
        if (key != null) {
            sessionProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Builds the event content from the collected properties.
     * @return the event content, or {@code null} if the agent properties cannot be built
     */
    public EventContent buildEventContent() {
        // The prefix is applied by the context, so "package_size" is emitted as
        // "session_properties.package_size". The second argument names this event type for the
        // context.
        EventBuildingContext context = new EventBuildingContext("session_properties.", "SessionPropertyEventData");

        // Add session properties
        for (Map.Entry<String, Object> entry : sessionProperties.entrySet()) {
            // Values go through the context's own checks, so what the builder stored is not
            // necessarily what ends up in the event.
            context.putSafeProperty(entry.getKey(), entry.getValue());
        }

        JSONObject agentProperties;
        // Only a JSON failure while building agent properties aborts the whole event. Callers must
        // handle a null result instead of an exception.
        try {
            agentProperties = context.buildAgentProperties();
        } catch (JSONException ex) {
            Utility.devLog("dtxEventGeneration", "SessionPropertyEvent cannot be generated.");
            return null;
        }

        // Custom properties are read after the agent properties are built, so both come from the
        // same filled context. An empty builder still yields content.
        return new EventContent(context.getCustomProperties(), agentProperties);
    }
}
