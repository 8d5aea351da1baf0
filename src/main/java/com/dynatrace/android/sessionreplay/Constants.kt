/*
 * Holds the shared multiplier used when combining hash codes.
 */
package com.dynatrace.android.sessionreplay

internal object Constants {
  const val HASHCODE_MULTIPLIER = 31
}
