/*
 * Schedules a tracking callback for a list view once it has a laid-out, non-zero size after its
 * adapter's data changes. interceptTableReload builds a closure over weak references to the
 * adapter and view, hands it to a data-set observer registered on the adapter, and also runs it at
 * once when the adapter already has items.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.view.ViewTreeObserver
import android.widget.Adapter
import com.dynatrace.android.sessionreplay.tracking.interceptors.ReloadInterceptor
import java.lang.ref.WeakReference

class ListViewReloadInterceptor(private val trackingHandler: (view: View) -> Unit) :
    ReloadInterceptor<View> {

    private fun tableReloadDataChangedHandler(
        trackingHandler: (view: View) -> Unit,
        adapterRef: WeakReference<Adapter>,
        viewRef: WeakReference<View>
    ): () -> Unit {
        return {
            // If the adapter or the view has been garbage collected, the closure does nothing; the
            // weak references keep the closure from holding either alive.
            adapterRef.get()?.also {
                viewRef.get()?.also {
                    it.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // A layout with zero measured size leaves the listener registered, so
                            // it runs again on a later layout.
                            if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                if (it.width > 0 && it.height > 0) {
                                    trackingHandler(it)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    override fun interceptTableReload(adapter: Adapter, view: View) {
        val function =
            tableReloadDataChangedHandler(trackingHandler, WeakReference(adapter), WeakReference(view))
        adapter.registerDataSetObserver(DynatraceTableReloadDataSetObserver(function))
        // An adapter that already has items is tracked now, since no data change may follow; an
        // empty one waits for the observer.
        if (adapter.count > 0)
            function.invoke()
    }

}
