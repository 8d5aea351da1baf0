/*
 * Bundles a view, its window and a root Compose layout for conversion into tracked views.
 */
package com.dynatrace.android.internal.api.compose.model

import android.view.View
import android.view.Window

import androidx.compose.ui.layout.LayoutInfo

class ViewHolder internal constructor(
    val view: View,
    val window: Window,
    val rootLayout: LayoutInfo,
)
