/*
 * Contract for reporting a table reload on a Compose view.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

interface TableReloadTracker {
    fun trackTableReload(uiComposeView: UIComposeView)
}
