/*
 * Exposes internal increment and decrement calls, each taking an optional message.
 */
package com.dynatrace.android.sessionreplay.core

object DynatraceTestIdlingResource {

  internal fun increment(message: String? = null) {
  }

  internal fun decrement(message: String? = null) {
  }
}
