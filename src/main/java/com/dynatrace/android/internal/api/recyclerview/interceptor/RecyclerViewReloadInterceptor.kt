/*
 * Turns adapter data changes into tracked reloads that fire only after the RecyclerView has laid
 * out at a non-zero size. intercept stores the adapter-to-view pair, registers an observer whose
 * every callback runs one handler, and runs that handler at once if items exist. The handler finds
 * the view again through a weakly held adapter. It then queues a one-shot global layout listener,
 * replacing any still-pending one, so a burst of changes before the next layout yields one
 * tracking call.
 */
package com.dynatrace.android.internal.api.recyclerview.interceptor

import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

import java.lang.ref.WeakReference

/**
 * ReloadInterceptor detects when the RecyclerView adapter data has changed.
 * A data change observer is attached to the adapter of the RecyclerView.
 *
 * The implementation is wrapping a dataSetObserver.
 */
internal class RecyclerViewReloadInterceptor(private val trackingHandler: (View) -> Unit) {
    /**
     * Keyed by adapter. The handler reads the RecyclerView from here on every change, and
     * intercept uses it to skip adapters already seen.
     */
    private val interceptedAdapters = InterceptionCache<RecyclerView.Adapter<*>, RecyclerView>()

    /**
     * Every data callback, whatever its range, runs the same no-argument handler after its super
     * call.
     */
    internal inner class RecyclerViewTableReloadDataSetObserver(private val trackingHandler: () -> Unit) :
        RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            trackingHandler()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            trackingHandler()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            trackingHandler()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            trackingHandler()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            trackingHandler()
        }
    }

    private fun tableReloadDataChangedHandler(
        trackingHandler: (View) -> Unit,
        interceptedAdapters: InterceptionCache<RecyclerView.Adapter<*>, RecyclerView>,
        weakAdapter: WeakReference<RecyclerView.Adapter<*>>,
    ): () -> Unit {
        // Captured by the returned closure, so it persists across changes for this adapter and
        // holds the listener that has not fired yet.
        var pendingListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        return {
            val adapter = weakAdapter.get()
            if (adapter != null) {
                // A collected adapter or a cache miss turns the change into a no-op.
                interceptedAdapters.get(adapter)?.let { recyclerView ->
                    pendingListener?.let { recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
                    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // A layout pass with zero measured size leaves the listener attached
                            // to wait for a later pass.
                            if (recyclerView.measuredWidth <= 0 || recyclerView.measuredHeight <= 0) {
                                return
                            }
                            // The listener is removed before tracking, so it fires at most once
                            // per queued change.
                            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            pendingListener = null

                            // The laid-out size is checked too; if it is zero, nothing is tracked
                            // even though the listener is already gone.
                            if (recyclerView.width > 0 && recyclerView.height > 0) {
                                trackingHandler(recyclerView)
                            }
                        }
                    }
                    // The listener is stored before it is added, so the next change can remove it
                    // if it has not fired yet.
                    pendingListener = listener
                    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                }
            }
        }
    }

    fun intercept(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // A repeat call with the same adapter returns early, so that adapter stays mapped to the
        // first RecyclerView it was seen with.
        if (interceptedAdapters.containsKey(adapter)) {
            return
        }
        // The pair is stored before the observer is registered, so the handler's lookup succeeds
        // on the very first change.
        interceptedAdapters[adapter] = recyclerView
        val tableReloadHandler =
            tableReloadDataChangedHandler(trackingHandler, interceptedAdapters, WeakReference(adapter))

        adapter.registerAdapterDataObserver(RecyclerViewTableReloadDataSetObserver(tableReloadHandler))
        // An adapter that already has items counts as an initial load; for example, an itemCount
        // of 3 queues one reload, while an empty adapter waits for its first change.
        if (adapter.itemCount > 0) {
            DTLogger.tracking("RecyclerView track: more than 0")
            tableReloadHandler()
        }
    }
}
