/*
 * Shows the showcase as one full-screen FrameLayout added to the activity's decor view. The layout
 * holds a DimView that darkens everything except a hole at the target's screen rectangle, an
 * optional image and a tap catcher over the target, and the bubble placed above or below it. The
 * builder supplies all content and listeners. The only state is overlay: show sets it and remove
 * clears it, so dismiss and finish each take effect once. Only dismiss tells the sequence
 * listener, which is how BubbleShowCaseSequence moves on to its next showcase.
 */
package au.com.renralia.app.starframework.utils.showcase

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A showcase on screen: the screen dimmed but for its target, and a bubble with an image, a title,
 * a description and a close image, below the target when it sits in the upper half, else above it.
 */
class BubbleShowCase internal constructor(private val builder: BubbleShowCaseBuilder) {

    /**
     * VIEW_SURFACE clears the target's rectangle. VIEW_CIRCULAR_LAYOUT clears a circle centred on
     * the target, with a radius of half its longer side.
     */
    enum class HighlightMode {
        VIEW_SURFACE, VIEW_CIRCULAR_LAYOUT
    }

    /**
     * Null before show and after removal.
     */
    private var overlay: FrameLayout? = null

    internal fun show() {
        val activity = builder.activity
        val root = activity.window.decorView as ViewGroup
        // The rectangle is in window coordinates. With no target view it stays empty, and the
        // screen is then dimmed whole with the bubble at the top.
        val target = Rect().also { builder.targetView?.getGlobalVisibleRect(it) }
        val overlay = FrameLayout(activity)
        // The dim view is added first, so every later child draws over it and takes taps before
        // it. Taps anywhere else fall to this listener.
        overlay.addView(DimView(activity, target, builder.highlightMode).apply {
            setOnClickListener { builder.listener?.onBackgroundDimClick(this@BubbleShowCase) }
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (!target.isEmpty) {
            // The overlay fills the decor view, so the target's global coordinates serve directly
            // as margins.
            val targetParams = FrameLayout.LayoutParams(target.width(), target.height()).apply {
                leftMargin = target.left
                topMargin = target.top
            }
            if (builder.showCaseImage != 0) {
                overlay.addView(ImageView(activity).apply { setImageResource(builder.showCaseImage) }, targetParams)
            }
            // Without this catcher, a tap on the target falls through to the DimView and is
            // reported as a background tap.
            if (!builder.disableTargetClick) {
                overlay.addView(View(activity).apply {
                    setOnClickListener { builder.listener?.onTargetClick(this@BubbleShowCase) }
                }, targetParams)
            }
        }
        val bubbleParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = ScreenUtils.dpToPx(16)
        bubbleParams.setMargins(margin, margin, margin, margin)
        // The target's centre is compared with half the screen height. On a 2000 px screen, a
        // target centred at 600 puts the bubble's top 16 dp below the target's bottom. A target
        // centred at 1500 gets a bottom margin of 2000 minus its top plus 16 dp, so the bubble
        // ends 16 dp above it.
        if (target.isEmpty || target.centerY() < ScreenUtils.getScreenHeight(activity) / 2) {
            bubbleParams.gravity = Gravity.TOP
            // This replaces only the top of the 16 dp margins set above. For an empty target the
            // bottom is 0, so the margin is just 16 dp.
            bubbleParams.topMargin = target.bottom + margin
        } else {
            bubbleParams.gravity = Gravity.BOTTOM
            bubbleParams.bottomMargin = ScreenUtils.getScreenHeight(activity) - target.top + margin
        }
        overlay.addView(bubble(activity), bubbleParams)
        // The overlay covers the whole window, so it takes every tap meant for the screen below
        // until it is removed.
        root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.overlay = overlay
    }

    private fun bubble(context: Context): View {
        val padding = ScreenUtils.dpToPx(16)
        val bubble = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                cornerRadius = ScreenUtils.dpToPx(8).toFloat()
                setColor(builder.backgroundColor ?: Color.WHITE)
            }
            setOnClickListener { builder.listener?.onBubbleClick(this@BubbleShowCase) }
        }
        bubble.addView(ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            contentDescription = "Close"
            setOnClickListener {
                builder.listener?.onCloseActionImageClick(this@BubbleShowCase)
                // Only the close image removes the showcase by itself, and it does so after
                // telling the listener, so a sequence moves on. Other taps leave removal to the
                // listener.
                dismiss()
            }
        }, LinearLayout.LayoutParams(ScreenUtils.dpToPx(24), ScreenUtils.dpToPx(24)).apply { gravity = Gravity.END })
        builder.image?.let { image ->
            bubble.addView(ImageView(context).apply { setImageDrawable(image) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // The title and description appear only when set. A null size keeps TextView's default,
        // and a given size is in sp.
        builder.title?.let { bubble.addView(text(context, it, builder.titleTextSize)) }
        builder.description?.let { bubble.addView(text(context, it, builder.descriptionTextSize)) }
        return bubble
    }

    private fun text(context: Context, value: String, size: Int?) = TextView(context).apply {
        text = value
        builder.textColor?.let { setTextColor(it) }
        size?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
    }

    /**
     * Removes the showcase and lets its sequence show the next one.
     */
    fun dismiss() {
        // Only a showcase still on screen notifies, so a repeated dismiss cannot skip a showcase
        // in the sequence.
        if (remove()) builder.sequenceListener?.onDismiss()
    }

    /**
     * Removes the showcase; its sequence goes no further.
     */
    fun finish() {
        remove()
    }

    private fun remove(): Boolean {
        // Returns false when nothing is on screen, which makes removal idempotent.
        val overlay = overlay ?: return false
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        this.overlay = null
        return true
    }

    @SuppressLint("ViewConstructor")
    private class DimView(context: Context, private val target: Rect, private val mode: HighlightMode) : View(context) {
        /**
         * Black at alpha 180 of 255, about 70 percent dark.
         */
        private val dim = Paint().apply { color = Color.argb(180, 0, 0, 0) }
        /**
         * The CLEAR mode erases the pixels it covers to transparent, which cuts the hole in the
         * dim.
         */
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            // A software layer gives the view its own buffer, so the CLEAR paint erases only the
            // dim drawn here and the screen behind shows through the hole.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
            if (target.isEmpty) return
            when (mode) {
                // For a 100 by 40 target the radius is 50, which covers the full width, while the
                // corners, about 54 from the centre, stay dimmed.
                HighlightMode.VIEW_CIRCULAR_LAYOUT -> canvas.drawCircle(target.exactCenterX(), target.exactCenterY(),
                    maxOf(target.width(), target.height()) / 2f, clear)
                HighlightMode.VIEW_SURFACE -> canvas.drawRect(RectF(target), clear)
            }
        }
    }
}
