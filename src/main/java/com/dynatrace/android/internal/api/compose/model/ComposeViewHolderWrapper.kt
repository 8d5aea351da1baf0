/*
 * Keeps an ordered list of compose view holders, one added each time a measured decor root view is
 * attached, so the newest holder is always last. onAttachedToWindow defers the attach until a
 * global layout pass reports a nonzero size, and onDetachedFromWindow drops the matching holder
 * again. get throws on an empty list while getLast returns null.
 */
package com.dynatrace.android.internal.api.compose.model

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window

import androidx.compose.ui.layout.LayoutInfo

import com.dynatrace.android.sessionreplay.tracking.screenshot.getWindow

internal class ComposeViewHolderWrapper {
    private val composeViewHolderList = mutableListOf<ComposeViewHolder>()

    fun attachComposeViewHolder(view: View, window: Window, layoutInfo: LayoutInfo) {
        val holder = ComposeViewHolder()
        holder.init(view, window, layoutInfo)
        composeViewHolderList.add(holder)
    }

    /**
     * last() throws NoSuchElementException when no holder has been attached yet; use getLast for a
     * null-safe read.
     */
    fun get(): ComposeViewHolder {
        return composeViewHolderList.last()
    }

    fun onAttachedToWindow(view: View, layoutInfo: LayoutInfo) {
        // Waits until the view has been measured, then attaches a holder for its decor root view
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    // The listener unregisters itself once the view has a real size, so each
                    // onAttachedToWindow call attaches at most one holder; a zero width or height
                    // keeps it waiting for the next layout pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    (view.rootView.takeIf { it.javaClass.simpleName == "DecorView" })?.let { rootView ->
                        attachComposeViewHolder(
                            view = rootView,
                            window = view.getWindow(),
                            layoutInfo = layoutInfo,
                        )
                    }
                }
            }
        })
    }

    fun onDetachedFromWindow(view: View) {
        // Only the first holder whose view is this exact object is removed, so a view attached
        // twice needs two detach calls.
        composeViewHolderList.firstOrNull { it.get()?.view == view }?.let {
            composeViewHolderList.remove(it)
        }
    }

    fun getLast(): ViewHolder? {
        return composeViewHolderList.lastOrNull()?.get()
    }
}
