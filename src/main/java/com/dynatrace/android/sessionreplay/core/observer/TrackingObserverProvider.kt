/*
 * Holds a tracking observer assigned later; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.dynatrace.android.sessionreplay.core.observer

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

internal class TrackingObserverProvider {
    lateinit var trackingObserver: TrackingObserver
}
