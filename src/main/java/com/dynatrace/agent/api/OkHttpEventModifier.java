package com.dynatrace.agent.api;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Callback which is called to modify the event of an OkHttp3 network request.
 */
@SuppressWarnings("unused")
public interface OkHttpEventModifier {

  /**
   * Called for an OkHttp3 network request that received a response.
   *
   * @param request  request object from OkHttp
   * @param response response object from OkHttp
   * @return modified agent properties object
   */
  JSONObject modifyEvent(Request request, Response response);

  /**
   * Called for an OkHttp3 network request that failed with an exception.
   *
   * @param request request object from OkHttp
   * @param throwable exception which caused an error
   * @return modified agent properties object
   */
  JSONObject modifyEvent(Request request, Throwable throwable);
}
