package com.dynatrace.android.sessionreplay.tracking.observer

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CustomMetadata
import com.dynatrace.android.sessionreplay.tracking.model.MaskedState
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.model.WebViewMetadata
import java.util.Date

/**
 * Combines every observer interface with view-level events, so one implementation receives all
 * tracked events. onCompoundStateChanged takes a MaskedState rather than a Boolean, as the input
 * callbacks do. Its bitmap has no default. The other callbacks here default the bitmap to null.
 * onGenericEvent is the catch-all for events without metadata of their own, identified only by the
 * type string.
 */
interface TrackingObserver : InputObserver, LifecycleObserver, GestureObserver, ScreenObserver,
    NavigationObserver {

    // A view has been scrolled
    fun onScroll(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        scrollMetadata: ScrollMetadata,
        bitmap: Bitmap? = null
    )

    // Contents of a RecyclerView (ListView, GridView, etc.) has changed
    fun onTableReload(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap? = null
    )

    // WebView has finished loading
    fun onWebViewLoad(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        webViewMetadata: WebViewMetadata,
        bitmap: Bitmap? = null
    )

    // CompoundButton (radio button, checkbox) has changed state
    fun onCompoundStateChanged(
        time: Date,
        viewMetadata: ViewMetadata,
        maskedState: MaskedState,
        compoundButtonMetadata: CompoundButtonMetadata,
        bitmap: Bitmap?
    )

    // Custom defined action has been sent
    fun onCustom(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        customMetadata: CustomMetadata,
        bitmap: Bitmap? = null
    )

    // Catches remaining supported events that don't have any additional metadata
    fun onGenericEvent(
        time: Date,
        type: String,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap? = null
    )

}
