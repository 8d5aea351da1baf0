package com.dynatrace.agent.api;

import com.dynatrace.agent.events.EventContent;

/**
 * Gives access to the event content built by the public event data classes.
 */
public class InternalAccess {
  /**
   * Each overload calls the package-level build method, so the result may be null when the event
   * cannot be generated.
   */
  public static EventContent getContent(EventData event) {
    return event.buildEventContent();
  }

  public static EventContent getContent(ExceptionEventData event) {
    return event.buildExceptionEventContent();
  }

  public static EventContent getContent(SessionPropertyEventData event) {
    return event.buildEventContent();
  }

  public static EventContent getContent(HttpRequestEventData event) {
    return event.buildEventContent();
  }

  private InternalAccess() {}
}
