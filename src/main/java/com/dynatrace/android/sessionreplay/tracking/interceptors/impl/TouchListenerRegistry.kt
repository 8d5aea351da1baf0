/*
 * Keeps one touch listener per view in a weakly keyed map and drops the entry when the view is
 * detached from its window.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import java.util.WeakHashMap

object TouchListenerRegistry {
    private val listeners = WeakHashMap<View, ListenerEntry>()

    fun get(view: View): View.OnTouchListener? = listeners[view]?.touchListener

    fun add(view: View, listener: View.OnTouchListener) {
        // Adding again for the same view first unregisters the old attach listener, so each view
        // has one entry and one detach listener.
        val existingListener = listeners[view]
        existingListener?.let { view.removeOnAttachStateChangeListener(it.attachChangeListener) }

        val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            // After detach, get returns null for this view, even once it is reattached, until add
            // is called again.
            override fun onViewDetachedFromWindow(v: View) {
                listeners.remove(v)
                v.removeOnAttachStateChangeListener(this)
            }
        }
        listeners[view] = ListenerEntry(
            touchListener = listener,
            attachChangeListener = onAttachStateChangeListener
        )
        view.addOnAttachStateChangeListener(onAttachStateChangeListener)
    }

    internal data class ListenerEntry(
        val touchListener: View.OnTouchListener,
        val attachChangeListener: View.OnAttachStateChangeListener
    )
}
