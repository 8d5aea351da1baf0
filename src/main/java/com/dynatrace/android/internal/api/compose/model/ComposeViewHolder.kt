/*
 * Stores the Compose host view with its window and root layout. It hands them out together as one
 * ViewHolder only when all three are present.
 */
package com.dynatrace.android.internal.api.compose.model

import android.view.View
import android.view.Window
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal class ComposeViewHolder {
    private var composeView: UIView? = null
    private var rootLayout: LayoutInfo? = null

    fun clear() {
        // Only the view is cleared and the root layout is kept, yet get returns null until init
        // runs again.
        composeView = null
    }

    fun get(): ViewHolder? {
        val view = composeView?.containerView
        val windowBounds = composeView?.containerWindow
        val rootLayoutInfo = rootLayout
        return if (composeView != null && view != null && windowBounds != null && rootLayoutInfo != null) {
            ViewHolder(
                view,
                windowBounds,
                rootLayoutInfo,
            )
        } else {
            null
        }
    }

    fun init(
        view: View,
        window: Window,
        layoutInfo: LayoutInfo,
    ) {
        rootLayout = layoutInfo
        composeView =
            UIView(
                view,
                window,
            )
    }
}
