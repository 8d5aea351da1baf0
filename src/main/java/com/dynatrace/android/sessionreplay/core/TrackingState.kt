/*
 * Holds the visit id currently being tracked, which is null until assigned.
 */
package com.dynatrace.android.sessionreplay.core

internal class TrackingState() {
  var currentVisitId: String? = null
}
