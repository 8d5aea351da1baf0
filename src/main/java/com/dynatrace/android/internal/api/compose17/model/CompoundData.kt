/*
 * Pairs a compound modifier with the LayoutInfo of the element it belongs to.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.layout.LayoutInfo

internal class CompoundData(
    val modifier: DTCompoundBaseModifier,
    val layoutInfo: LayoutInfo,
)
