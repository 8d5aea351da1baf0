/*
 * Abstract FrameLayout base whose constructors both inflate the layout from layoutId() through
 * data binding, attached to this view, and keep it in binding. With the default 0, nothing is
 * inflated and binding stays null.
 */
package au.com.renralia.app.starframework.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import au.com.renralia.app.starframework.ui.CustomView

abstract class BaseFrameLayout<Binding : ViewBinding>: FrameLayout, CustomView {
    var binding: Binding? = null

    constructor(context: Context) : super(context) {
        initView()
        FrameLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        FrameLayout(context, attrs)
    }

    private fun initView() {
        if (layoutId() != 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId(), this, true)
        }
    }

    /**
     * Runs during construction, before subclass properties are set.
     */
    open fun layoutId(): Int {
        return 0
    }
}
