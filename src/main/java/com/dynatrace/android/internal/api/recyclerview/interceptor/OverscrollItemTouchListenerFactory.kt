/*
 * Builds OverscrollItemTouchListener instances. The class and create are open, so a subclass can
 * return a different listener.
 */
package com.dynatrace.android.internal.api.recyclerview.interceptor

import androidx.recyclerview.widget.RecyclerView

internal open class OverscrollItemTouchListenerFactory {
    open fun create(recyclerView: RecyclerView, onOverscrollStateChanged: (Boolean) -> Unit): OverscrollItemTouchListener =
        OverscrollItemTouchListener(recyclerView, onOverscrollStateChanged)
}
