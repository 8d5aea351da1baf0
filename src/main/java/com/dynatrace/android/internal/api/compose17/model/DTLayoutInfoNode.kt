/*
 * Modifier node whose layoutInfo stays null until code assigns it.
 */
package com.dynatrace.android.internal.api.compose17.model

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutInfo

internal open class DTLayoutInfoNode : Modifier.Node() {
    var layoutInfo: LayoutInfo? = null
}
