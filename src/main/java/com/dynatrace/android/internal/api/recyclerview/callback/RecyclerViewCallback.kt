/*
 * Entry points that attach session-replay tracking to RecyclerViews. Scroll interception reports
 * deltas to trackScroll. Adapter interception reports data changes to trackTableReload through a
 * debouncer kept for each view. Both interceptors are single shared instances used for every
 * RecyclerView.
 */
package com.dynatrace.android.internal.api.recyclerview.callback

import android.view.View

import java.util.WeakHashMap

import androidx.recyclerview.widget.RecyclerView

import com.dynatrace.android.internal.api.recyclerview.interceptor.RecyclerViewReloadInterceptor
import com.dynatrace.android.internal.api.recyclerview.interceptor.RecyclerViewScrollInterceptor
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer

object RecyclerViewCallback {

    /**
     * Each RecyclerView has its own debouncer, so reloads on the same list within 100
     * ms collapse into one tracked reload.
     */
    private val debouncers: MutableMap<View, Debouncer> = WeakHashMap()

    private const val DELAY_MS = 100L

    private val scrollInterceptor: RecyclerViewScrollInterceptor =
        RecyclerViewScrollInterceptor({ scrollView: View, dx: Int, dy: Int ->
            TrackingManager.trackingApi.trackScroll(UIView(scrollView), dx, dy)
        })

    private val tableReloadInterceptor: RecyclerViewReloadInterceptor =
        RecyclerViewReloadInterceptor { recyclerView ->
            debouncers.getOrPut(recyclerView) { Debouncer() }.debounce(DELAY_MS) {
                TrackingManager.trackingApi.trackTableReload(
                    UIView(recyclerView)
                )
            }
        }

    @JvmStatic
    fun addOnScrollListener(recyclerView: RecyclerView) {
        DTLogger.tracking("Intercepting RecyclerView scroll: $recyclerView")
        scrollInterceptor.intercept(recyclerView)
    }

    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // A null adapter has nothing to observe, so it is skipped without logging.
        if (adapter == null) {
            return
        }
        DTLogger.tracking("Intercepting RecyclerView reload: $recyclerView")
        tableReloadInterceptor.intercept(recyclerView, adapter)
    }
}
