/*
 * Compound view built on AccessibleLinearLayout that inflates an image and a primary text in init
 * and styles them from ImageContentAttributes in a fixed order: image, description, rotation,
 * gravity and top margin, tint, text, text description, bottom spacing, text appearance. Optional
 * dimensions use -1 sentinels, so an unset attribute leaves the inflated layout's params as they
 * are. A second pass reads the platform paddingBottom attribute. A few public members let callers
 * change the image or text later.
 */
package au.com.renralia.app.starframework.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import au.com.renralia.app.R

class ImageContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = R.attr.viewImageContent
) : AccessibleLinearLayout(context, attrs, defStyle) {

    /**
     * getDimension returns this default when the attribute is unset, and the setters compare
     * against its Int form, -1.
     */
    private val NO_BOTTOM_PADDING = -1f
    private val NO_IMAGE_MARGIN_TOP = -1f

    init {
        inflate(R.layout.view_image_content)

        typedArray(
            attrs, defStyle, R.styleable.ImageContentAttributes
        ).apply {
            imageView(
                R.id.image, getDrawable(R.styleable.ImageContentAttributes_image)
            )
            setImageDescription(getString(R.styleable.ImageContentAttributes_imageDescription))
            setImageRotation(getFloat(R.styleable.ImageContentAttributes_imageRotation, 0f))
            setImageProperties(
                getInt(R.styleable.ImageContentAttributes_imageGravity, Gravity.NO_GRAVITY),
                getDimension(R.styleable.ImageContentAttributes_imageMarginTop, NO_IMAGE_MARGIN_TOP).toInt(),
            )

            val useOriginalTint = getBoolean(R.styleable.ImageContentAttributes_originalTint, false)

            // Unless originalTint is true, the image gets a colour filter, which is black when
            // colorTint is absent.
            if (!useOriginalTint) {
                setTint(getColor(R.styleable.ImageContentAttributes_colorTint, context.resources.getColor(android.R.color.black, null)))
            }

            textView(
                R.id.primaryText,
                getString(R.styleable.ImageContentAttributes_primaryText)
            )
            setPrimaryTextDescription(getString(R.styleable.ImageContentAttributes_primaryTextDescription))
            // Bottom margin under the primary text, sharing the image margin's -1 sentinel.
            setTextSpace(getDimension(R.styleable.ImageContentAttributes_textSpace,
                NO_IMAGE_MARGIN_TOP
            ).toInt())
            textAppearance(
                R.id.primaryText,
                getResourceId(R.styleable.ImageContentAttributes_primaryAppearance, 0 )
            )
            recycle()
        }

        typedArray(
            attrs, defStyle, intArrayOf(
                android.R.attr.paddingBottom
            )
        ).apply {
            // Any declared paddingBottom, for example 8dp, yields a value other than -1 and clears
            // the inner image_content_layout padding on all four sides.
            if (getDimension(0, NO_BOTTOM_PADDING) != NO_BOTTOM_PADDING){
                findById<ViewGroup>(R.id.image_content_layout).setPadding(0, 0, 0, 0)
            }
            recycle()
        }
    }

    fun setImageViewId(imageId: Int) = setImageViewId(R.id.image, imageId)

    private fun setImageDescription(imageDescription: String?) {
        imageDescription?.let {
            findById<View>(R.id.image).contentDescription = it
        }
    }

    private fun setImageProperties(gravity: Int, marginTop:Int){
        val imageView = findById<ImageView>(R.id.image)
        // Unqualified LayoutParams means LinearLayout.LayoutParams here, and the cast throws
        // ClassCastException if the image has params of another type.
        val params = imageView.layoutParams as LayoutParams
        if(gravity != Gravity.NO_GRAVITY) {
            params.gravity = gravity
        }
        if(marginTop != NO_IMAGE_MARGIN_TOP.toInt()){
            params.setMargins(
                params.leftMargin,
                marginTop,
                params.rightMargin,
                params.bottomMargin
            )
        }
        // Reassigning the params makes the view request a new layout with the changed gravity and
        // margin.
        imageView.layoutParams = params
    }

    private fun setImageRotation(rotation: Float) {
        findById<View>(R.id.image).rotation = rotation
    }
    private fun setPrimaryTextDescription(primaryTextDescription: String?) {
        primaryTextDescription?.let {
            findById<View>(R.id.primaryText).contentDescription = it
        }
    }

    private fun setTextSpace(space: Int) {
        val textView = findById<TextView>(R.id.primaryText)
        val params = textView.layoutParams as LayoutParams
        if (space != NO_IMAGE_MARGIN_TOP.toInt()) {
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                space
            )
        }
        textView.layoutParams = params
    }

    fun setPrimaryText(text: CharSequence?) = textView(R.id.primaryText, text)

    /**
     * Throws a NullPointerException if the inflated layout has no primaryText view.
     */
    val primaryText: TextView
        get() = findViewById<TextView>(R.id.primaryText)!!

    /**
     * ImageView.setColorFilter(int) tints with SRC_ATOP mode.
     */
    private fun setTint(color: Int) {
        val imageView = findById<View>(R.id.image)
        (imageView as ImageView).setColorFilter(color)
    }
}
