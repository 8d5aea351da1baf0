package au.com.renralia.app.starframework.ui

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import au.com.renralia.app.R
import au.com.renralia.app.databinding.LayoutInterruptErrorBinding
import au.com.renralia.app.starframework.extensions.setImageDrawable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.BaseFrameLayout

/**
 * A UI component used to display a common Error UI element
 */
class CommonErrorLayout(context: Context, val attrs: AttributeSet) : BaseFrameLayout<LayoutInterruptErrorBinding>(context, attrs) {
    @StringRes
    private var heading: Int? = null

    @StringRes
    private var legend: Int? = null

    @DrawableRes
    private var icon: Int? = null

    private var onButtonClicked: () -> Unit = {}

    override fun layoutId(): Int = R.layout.layout_interrupt_error

    /***
     * Use getStyledAttributes to retrieve a reference to the TypedArray and bind attributes that
     * are defined in the CommonError styleable to the views of the
     * layout_interrupt_error binding.
     */
    private fun update() {

        // Obtain styled attributes for the CommonError styleable
        context.theme.obtainStyledAttributes(attrs, R.styleable.CommonError, 0, 0).apply {
            try {
                binding?.run {
                    // The XML errorLogo attribute wins over the icon from setData, which serves
                    // only as its default. With neither set, null is passed.
                    errorLogo.setImageDrawable(
                        getResourceId(
                            R.styleable.CommonError_errorLogo,
                            icon ?: 0
                        ).takeIf { it != 0 }
                    )

                    Util.updateViewVisibility(getBoolean(R.styleable.CommonError_hasButton, true), errorLayoutButton)

                    errorLayoutButton.setOnClickListener {
                        onButtonClicked()
                    }

                    // Opposite precedence to the logo: a heading or legend from setData overrides
                    // the XML title or body.
                    title.text = heading?.let { context.getString(it) }
                        ?: getString(R.styleable.CommonError_title)
                    body.text = legend?.let { context.getString(it) }
                        ?: getString(R.styleable.CommonError_body)
                }
            } finally {
                // Recycled in finally so the array is released even if binding throws. Each update
                // obtains a fresh array.
                recycle()
            }
        }
    }

    /**
     * Use the setData method to update the heading, legend, and icon resource IDs,
     * along with the action to perform when the user presses the button
     */
    fun setData(
        @StringRes heading: Int? = null,
        @StringRes legend: Int? = null,
        @DrawableRes icon: Int? = null,
        action: () -> Unit
    ) {
        // Null arguments keep the previous value, so an earlier heading, legend or icon cannot be
        // cleared here.
        heading?.let { this.heading = it }
        legend?.let { this.legend = it }
        icon?.let { this.icon = it }
        this.onButtonClicked = action
        update()
    }
}
