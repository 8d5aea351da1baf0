/*
 * Wraps a NestedScrollView scroll listener so that accumulated scroll deltas reach trackScroll for
 * the scrolled view, while the wrapped listener still gets every event. One interceptor instance
 * is shared by all wrapped listeners.
 */
package com.dynatrace.android.internal.api.nestedscrollview.callback

import android.view.View

import androidx.core.widget.NestedScrollView.OnScrollChangeListener

import com.dynatrace.android.internal.api.nestedscrollview.interceptor.NestedScrollInterceptor
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIView

object NestedScrollViewCallback {

    private val scrollInterceptor: NestedScrollInterceptor =
        NestedScrollInterceptor { scrollView: View, dx: Int, dy: Int ->
            TrackingManager.trackingApi.trackScroll(UIView(scrollView), dx, dy)
        }

    /**
     * An already wrapped listener comes back unchanged, and a null listener still gets a wrapper
     * that only tracks.
     */
    @JvmStatic
    fun wrapOnScrollChangeListener(listener: OnScrollChangeListener?): OnScrollChangeListener {
        return scrollInterceptor.intercept(listener)
    }
}
