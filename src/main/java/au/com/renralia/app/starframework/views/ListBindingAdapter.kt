/*
 * Data-binding adapter that fills a ViewGroup from a BaseAdapter. A ListView receives the adapter
 * directly. Any other container is emptied and gets one child view per item, and each child is
 * wired to an optional click listener that reports the item's position.
 */
package au.com.renralia.app.starframework.views

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.databinding.BindingAdapter

import au.com.renralia.app.starframework.utils.Util

import com.dynatrace.android.internal.api.InstrumentorApi

import kotlin.jvm.JvmStatic

object ListBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["adapter", "onItemClick"], requireAll = false)
    fun <Adapter : BaseAdapter> setAdapter(parent: ViewGroup, adapter: Adapter?, listener: OnItemClickListener?) {
        // With no adapter bound yet, the container's visibility and children are left untouched.
        if (adapter == null) {
            return
        }

        // An empty adapter hides the container instead of showing an empty list.
        if (adapter.count == 0) {
            Util.hideView(parent)
            return
        }

        when (parent) {
            is ListView -> {
                Util.showView(parent)
                InstrumentorApi.setAdapter(parent, adapter)
                parent.adapter = adapter
                if (listener != null) {
                    parent.setOnItemClickListener { p, v, position, _ -> listener.onItemClick(p, v, position) }
                }
            }
            else -> {
                Util.showView(parent)
                parent.removeAllViews()
                parent.tag = adapter
                for (i in 0 until adapter.count) {
                    val view = adapter.getView(i, null, parent)
                    parent.addView(view)
                    if (listener != null) {
                        // The child's tag holds its index, which dispatchItemClick reads back as
                        // the position; for example, the third child reports 2.
                        view.tag = i
                        view.setOnClickListener { dispatchItemClick(listener, parent, view, it) }
                    }
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(parent: ViewGroup?, view: View?, position: Int)
    }

    private fun dispatchItemClick(listener: OnItemClickListener, parent: ViewGroup, view: View, it: View?) {
        listener.onItemClick(parent, it, view.tag as Int)
    }
}
