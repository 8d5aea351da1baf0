/*
 * Mixin for View subclasses that binds text, images, visibility, text appearance and click
 * listeners onto child views found by id. Most helpers reach the view tree through view(), which
 * casts the implementor, and inflate needs the implementor to be a ViewGroup. textViews and
 * textAppearances read styled XML attributes, apply one entry per child id by matching array
 * index, then recycle the array. Null or empty content hides the target view instead of leaving it
 * blank.
 */
package au.com.renralia.app.starframework.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes

import au.com.renralia.app.R
import au.com.renralia.app.starframework.extensions.setImageDrawable
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.views.TextAttributeAdapter

interface CustomView {

  // Implementations are expected to be View subclasses themselves.
  fun view(): View {
    // Throws ClassCastException if the implementor is not a View.
    return this as View
  }

  fun context(): Context? {
    return view().context
  }

  fun <T : View?> findById(@IdRes id: Int): T {
    return view().findViewById<T>(id) as T
  }

  /**
   * A null drawable hides the view, and a non-null one is set and shown.
   */
  fun imageView(@IdRes id: Int, drawable: Drawable?) {
    findById<ImageView>(id).apply {
      if (drawable != null) {
        setImageDrawable(drawable)
        Util.showView(this)
      } else Util.hideView(this)
    }
  }

  fun inflate(@LayoutRes layoutRes: Int): View? {
    val group = this as ViewGroup
    // With attachToRoot true, the inflater returns the group itself, not the inflated layout's
    // root.
    return LayoutInflater.from(group.context).inflate(layoutRes, group, true)
  }

  fun setImageViewId(@IdRes imageIDRes: Int, imageId: Int) {
    findById<ImageView>(imageIDRes).apply {
      setImageDrawable(imageId)
      Util.showView(this)
    }
  }

  fun setToolbarTitleText(@IdRes id: Int, text: CharSequence?) {
    findById<TextView>(id).text = text
  }

  fun textAppearance(@IdRes id: Int, @StyleRes defStyle: Int) {
    TextAttributeAdapter.setTextAppearance(findById<TextView>(id), defStyle)
  }

  fun textAppearances(
      set: AttributeSet?,
      @AttrRes defStyle: Int,
      @IdRes textViews: IntArray,
      @StyleableRes params: IntArray): CustomView {
    typedArray(set, defStyle, R.styleable.TextAppearanceAttributes).apply {
      // textViews and params are parallel arrays: id at index i uses attribute params[i], so
      // params must be at least as long. A missing resource yields 0.
      textViews.forEachIndexed { i, textViewId ->
        textAppearance(textViewId, getResourceId(params[i], 0))
      }
      recycle()
    }
    return this
  }

  fun textView(@IdRes id: Int, text: CharSequence?) {
    textView(findById<TextView>(id), text)
  }

  fun textView(textView: TextView, text: CharSequence?) {
    // Text is assigned even while hidden, and only non-null, non-empty text shows the view.
    Util.updateViewVisibility(text?.isNotEmpty() == true, textView)
    textView.text = text
  }

  /**
   * Two-argument calls resolve to the overload above, so this HTML path runs only when a listener
   * argument is passed.
   */
  fun textView(
      textView: TextView,
      text: CharSequence?,
      onTextClickListener: TextAttributeAdapter.OnTextClickListener? = null
  ) {
    if (TextUtils.isEmpty(text)) {
      Util.hideView(textView)
    } else {
      TextAttributeAdapter.setHtml(textView, text, onTextClickListener)
      Util.showView(textView)
    }
  }

  fun textViews(
      set: AttributeSet?,
      @AttrRes defStyle: Int,
      @IdRes textViews: IntArray,
      @StyleableRes params: IntArray): CustomView {
    typedArray(set, defStyle, R.styleable.TextAttributes).apply {
      // An absent attribute gives null from getString, which hides that view.
      textViews.forEachIndexed { i, textViewId ->
        textView(textViewId, getString(params[i]))
      }
      recycle()
    }
    return this
  }

  fun typedArray(set: AttributeSet?, @AttrRes defStyle: Int, @StyleableRes attrs: IntArray): TypedArray {
    // defStyleRes is 0, so defaults come only from the theme attribute defStyle.
    return view().context.obtainStyledAttributes(set, attrs, defStyle, 0)
  }

  fun typedArray(set: AttributeSet, @StyleableRes attrs: IntArray): TypedArray {
    return view().context.obtainStyledAttributes(set, attrs)
  }

  fun viewClickListeners(viewGroup: ViewGroup, listener: View.OnClickListener?) {
    // Walks children depth-first, so every descendant gets the listener. Passing null clears the
    // listeners.
    for (index in 0 until viewGroup.childCount) {
      val child = viewGroup.getChildAt(index)
      if (child != null) {
        child.setOnClickListener(listener)
      }
      if (child is ViewGroup) {
        viewClickListeners(child, listener)
      }
    }
    viewGroup.setOnClickListener(listener)
  }

  fun visibility(@IdRes id: Int, isVisible: Boolean) {
    findById<View>(id).apply {
      if (isVisible) Util.showView(this) else Util.hideView(this)
    }
  }
}
