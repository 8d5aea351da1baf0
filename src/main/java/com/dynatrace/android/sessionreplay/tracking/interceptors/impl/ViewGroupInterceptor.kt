/*
 * Walks a view hierarchy depth-first from a given ViewGroup and hands certain widgets to
 * type-specific interceptors taken from the factory. EditText views go to the edit-text
 * interceptor, ScrollView and HorizontalScrollView to the scroll-view interceptor, and AbsListView
 * to the list-view scroll interceptor. Other views get no interception of their own. The children
 * of every ViewGroup are visited, including those of scrolling and list views that were just
 * intercepted.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor

internal class ViewGroupInterceptor(
    private val interceptorFactory: InterceptorFactory
) : ViewInterceptor<ViewGroup> {


    override fun interceptView(view: ViewGroup) {
        processView(view)
    }

    private fun interceptEditText(editText: EditText) {
        DTLogger.tracking("Intercepting Edit text: $editText")
        interceptorFactory.getEditTextInterceptor().interceptView(editText)
    }

    private fun interceptListView(view: AbsListView) {
        DTLogger.tracking("Intercepting list view: $view")
        interceptorFactory.getListViewScrollInterceptor().interceptListView(view)
    }

    private fun interceptScrollingView(scrollingView: View) {
        DTLogger.tracking("Intercepting scrolling view: $scrollingView")
        interceptorFactory.getViewScrollViewInterceptor().interceptView(scrollingView)
    }

    private fun isScrollingView(view: View) =
        (view is HorizontalScrollView || view is ScrollView)


    /**
     * A null child ends that branch, so empty slots returned by getChildAt do not stop the walk.
     */
    private fun processView(view: View?) {
        when (view) {
            null -> return

            is EditText -> {
                interceptEditText(view)
                return
            }

            is ViewGroup -> {
                when {
                    // ScrollView and HorizontalScrollView are not AbsListView subclasses, so at
                    // most one of these branches applies to a view.
                    isScrollingView(view) -> {
                        interceptScrollingView(view)
                    }

                    view is AbsListView -> {
                        interceptListView(view)
                    }

                    else -> {
                        // no specific interception required for this view type
                    }
                }
                // Recursion goes as deep as the hierarchy, visiting children in index order after
                // the parent has been handled.
                for (i in 0 until view.childCount) {
                    processView(view.getChildAt(i))

                }
            }

            else -> {
                // no specific interception required for this view type
            }
        }
    }
}
