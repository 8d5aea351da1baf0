/*
 * A LinearLayout whose construction reads one styleable flag, defaulting to true, that decides
 * whether children added through the two overridden addView overloads are marked important for
 * accessibility or hidden along with their descendants. Setting a click listener walks the whole
 * subtree, giving the listener to each non-group view and tagging each descendant with this
 * layout's id when it has one.
 */
package au.com.renralia.app.starframework.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import au.com.renralia.app.R
import au.com.renralia.app.starframework.ui.CustomView

open class AccessibleLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), CustomView {

    private val propertiesImportantForAccessibility: Boolean

    init {
        propertiesImportantForAccessibility = typedArray(
            attrs,
            defStyle,
            R.styleable.TextAttributes
        ).getBoolean(R.styleable.TextAttributes_propertiesImportantForAccessibility, true)
    }

    override fun addView(child: View) {
        addAccessibility(child)
        super.addView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        addAccessibility(child)
        super.addView(child, params)
    }

    private fun addAccessibility(child: View?) {
        child?.importantForAccessibility =
            if (propertiesImportantForAccessibility) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    /**
     * Recurses depth-first, so nested ViewGroups get the tag but no listener, and a null listener
     * clears every leaf listener.
     */
    private fun addClickListener(view: View, listener: OnClickListener?) {
        if (view is ViewGroup) {
            (0 until view.childCount).forEach {
                view.getChildAt(it).apply {
                    // children are tagged with this layout's id
                    if (this@AccessibleLinearLayout.id != 0) setTag(R.string.custom_view_id, this@AccessibleLinearLayout.id)
                    addClickListener(this, listener)
                }
            }
        } else {
            view.setOnClickListener(listener)
        }
    }

    /**
     * Leaves are handled first, then the tag and listener on the layout itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        addClickListener(this, l)
        if (id != 0) setTag(R.string.custom_view_id, id)
        super.setOnClickListener(l)
    }
}
