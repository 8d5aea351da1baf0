package com.dynatrace.android.internal.api.compose14.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

/**
 * Base Dynatrace Layout Info Node for Jetpack Compose.
 *
 * An open base class that extends [Modifier.Node] and stores the [LayoutInfo] of the
 * layout it is attached to.
 */
public open class DTLayoutInfoNode : Modifier.Node() {

    /**
     * The layout info stays null until it is assigned from outside this class.
     */
    public var layoutInfo: LayoutInfo? = null
}
