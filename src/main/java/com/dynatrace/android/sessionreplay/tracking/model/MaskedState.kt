/*
 * Sealed, so a when over it covers exactly Unmasked or Masked with its colour hex.
 */
package com.dynatrace.android.sessionreplay.tracking.model

sealed interface MaskedState {
    data object Unmasked : MaskedState

    data class Masked(val colorHex: String) : MaskedState
}
