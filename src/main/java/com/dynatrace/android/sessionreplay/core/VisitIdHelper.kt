/*
 * Builds visit id strings from a visitor id, a session number and an optional sequence number.
 */
package com.dynatrace.android.sessionreplay.core

internal data class VisitIdHelper(val visitorId: Long, val sessionNumber: Int, val sequenceNumber: Int?) {

  fun getVisitId(): String {
    // For example, visitor 42, session 3 and sequence 7 give "42_3-7", and a null sequence gives
    // "42_3".
    return if (sequenceNumber != null) {
      "$visitorId" + "_" + "$sessionNumber" + "-" + "$sequenceNumber"
    } else {
      "$visitorId" + "_" + "$sessionNumber"
    }
  }

  fun getStrVisitorId(): String {
    return "$visitorId"
  }
}
