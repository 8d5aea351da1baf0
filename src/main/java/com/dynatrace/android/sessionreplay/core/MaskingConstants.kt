/*
 * Holds the default mask colour, stored as a six-character string.
 */
package com.dynatrace.android.sessionreplay.core

object MaskingConstants {
  internal const val DEFAULT_MASK_COLOR = "000000"
}
