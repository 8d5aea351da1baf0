package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.layout.LayoutInfo

/**
 * Holds a compound modifier together with its layout information.
 */
public class CompoundData(
    public val modifier: DTCompoundBaseModifier,
    public val layoutInfo: LayoutInfo
)
