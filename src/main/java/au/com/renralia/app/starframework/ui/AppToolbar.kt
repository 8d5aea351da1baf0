/*
 * Builds a toolbar view on BaseFrameLayout whose binding holds a title, back, close and share
 * buttons, and a keyline. At construction it reads XML attributes to show or hide each button, set
 * the title, and tint the title and icons with one colour, black by default. Later, callers can
 * swap the back button for close. They can also switch between an opaque white style with black
 * content and a transparent style with white content. whiteMode remembers the last style so that
 * repeated calls for the same style do nothing.
 */
package au.com.renralia.app.starframework.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageButton

import androidx.core.content.ContextCompat

import au.com.renralia.app.R
import au.com.renralia.app.databinding.WidgetAppToolbarBinding
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.BaseFrameLayout

import dagger.hilt.android.internal.managers.ViewComponentManager

class AppToolbar(context: Context, attrs: AttributeSet) : BaseFrameLayout<WidgetAppToolbarBinding>(context, attrs) {
  /**
   * This stays null until toolbarMode first runs, so the first call always applies its style,
   * whichever colour is asked for.
   */
  private var whiteMode: Boolean? = null

  override fun layoutId() = R.layout.widget_app_toolbar

  var backButton: ImageButton
  var closeButton: ImageButton
  var shareButton: ImageButton

  /**
   * findViewById with !! throws during construction if the layout lacks any of the three buttons.
   */
  init {
    backButton = findViewById<ImageButton>(R.id.backButton)!!
    closeButton = findViewById<ImageButton>(R.id.closeButton)!!
    shareButton = findViewById<ImageButton>(R.id.shareButton)!!

    // Attributes are applied only when the binding exists; with a null binding the XML settings
    // are ignored.
    val backButton = binding
    if (backButton != null) {
      val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AppToolbar, 0, 0)
      try {

        val showBackButton = typedArray.getBoolean(R.styleable.AppToolbar_backbutton_show, false)
        Util.updateViewVisibility(showBackButton, backButton.backButton)

        val showCloseButton = typedArray.getBoolean(R.styleable.AppToolbar_closebutton_show, false)
        Util.updateViewVisibility(showCloseButton, backButton.closeButton)

        val showShareButton = typedArray.getBoolean(R.styleable.AppToolbar_sharebutton_show, false)
        Util.updateViewVisibility(showShareButton, backButton.shareButton)

        setTitle(typedArray.getString(R.styleable.AppToolbar_title))

        val color = typedArray.getColor(R.styleable.AppToolbar_color, ContextCompat.getColor(context, R.color.black))

        backButton.titleLabel.setTextColor(color)
        backButton.backButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        backButton.closeButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        backButton.shareButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
      } finally {
        // Recycling in finally returns the TypedArray even if reading an attribute throws.
        typedArray.recycle()
      }
    }
  }

  fun setTitle(text: String?) {
    setToolbarTitleText(R.id.titleLabel, text)
  }

  fun toggleBackClose() {
    binding?.apply {
      Util.hideView(backButton)
      Util.showView(closeButton)
    }
  }

  fun toolbarMode(white: Boolean) {

    val backButton = binding
    if (backButton != null) {
      // Under Hilt, a fragment's view gets a FragmentContextWrapper, so the Activity is its base
      // context; any other context is cast directly and throws if it is not an Activity.
      val activity = if (context is ViewComponentManager.FragmentContextWrapper) {
        (context as ViewComponentManager.FragmentContextWrapper).baseContext as Activity
      } else {
        context as Activity
      }
      if (white) {
        // Returning early when already white skips the repeated recolouring and status-bar change.
        if (whiteMode == true) return

        whiteMode = true
        Util.showView(backButton.keyline)
        this.setBackgroundColor(Color.WHITE)
        backButton.titleLabel.setTextColor(Color.BLACK)
        backButton.backButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        backButton.shareButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        backButton.closeButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        Util.overlapStatusBar(activity, false)
      } else {
        // The transparent branch returns early only after a previous transparent call, never on
        // the first call.
        if (whiteMode == false) return

        whiteMode = false
        Util.hideView(backButton.keyline)
        this.setBackgroundColor(Color.TRANSPARENT)
        backButton.titleLabel.setTextColor(Color.WHITE)
        backButton.backButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        backButton.shareButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        backButton.closeButton.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // Passing true ties the status-bar overlap to the transparent style; the white branch
        // passes false.
        Util.overlapStatusBar(activity, true)
      }
    }
  }
}
