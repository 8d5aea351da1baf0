/*
 * Supplies data-binding adapters that render an HTML string into a TextView and apply a text
 * appearance along with a font asset and an alpha. HTML goes through textToHtmlSpannable.
 * HtmlCompat parses it, with UlTagHandler adding bullets to unordered list items, and then three
 * passes swap the parsed style, link and bullet spans for the span classes declared below. Links
 * send taps to an optional OnTextClickListener, and LinkMovementMethod is set so those spans
 * receive clicks. The span classes hold their typeface or listener in mutable fields set after
 * construction, and their Parcelable creators do not restore those fields.
 */
package au.com.renralia.app.starframework.views

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import au.com.renralia.app.R
import org.xml.sax.XMLReader

@Suppress("PrivatePropertyName")
object TextAttributeAdapter {

    /**
     * Callback for taps on parsed links; it receives the tapped view and the link's URL.
     */
    interface OnTextClickListener {
        fun onClick(
            view: View?,
            url: String
        )
    }

    /**
     * Because requireAll is false, binding calls this when either attribute is set, so the text or
     * the listener may arrive null.
     */
    @JvmStatic
    @BindingAdapter(value = ["html", "textClick"], requireAll = false)
    fun setHtml(
        textView: TextView,
        text: CharSequence?,
        onTextClickListener: OnTextClickListener?
    ) {
        setHtmlText(textView, text, onTextClickListener)
    }

    private fun setHtmlText(
        textView: TextView,
        text: CharSequence?,
        onTextClickListener: OnTextClickListener?
    ) {
        // Null or empty text leaves the TextView's current text and movement method untouched.
        if (text != null && text.isNotEmpty()) {
            // Without LinkMovementMethod, taps on the link spans would never reach their onClick.
            textView.movementMethod = LinkMovementMethod.getInstance()
            val context = textView.context
            textView.text = textToHtmlSpannable(context, text, onTextClickListener)
            ViewCompat.enableAccessibleClickableSpanSupport(textView)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textAppearance"])
    fun setTextAppearance(
        textView: TextView,
        @StyleRes textAppearance: Int
    ) {
        // Zero means no style resource was given, so nothing changes.
        if (textAppearance != 0) {
            textView.context.obtainStyledAttributes(
                textAppearance,
                intArrayOf(android.R.attr.alpha, R.attr.fontPath)
            )
                .run {
                    // Indices follow the requested array: 0 is alpha and 1 is fontPath.
                    val fontPath = getString(1)
                    val alpha = getFloat(0, 1f)
                    // Both values are read before this point, so recycling the TypedArray here is
                    // fine; any read after it would not be.
                    recycle()
                    // The fallback reads the current typeface before
                    // TextViewCompat.setTextAppearance runs, because that call may replace it from
                    // the style; the chosen typeface is put back afterwards.
                    val typeface = fontPath
                        ?.let { Typeface.createFromAsset(textView.resources.assets, fontPath) }
                        ?: textView.typeface

                    TextViewCompat.setTextAppearance(
                        textView,
                        textAppearance
                    )

                    textView.typeface = typeface
                    // Alpha defaults to 1f when the style sets none, so such a style also resets a
                    // previously dimmed view.
                    textView.alpha = alpha
                }
        }
    }

    private fun setTextSpans(
        context: Context?,
        spannable: Spannable,
        boldFont: String
    ) {
        // An empty font path skips the pass and keeps the parser's own StyleSpans.
        if (boldFont.isNotEmpty()) {

            // Every StyleSpan, italic ones included, is replaced by a BoldStyleSpan that keeps the
            // same style value and uses the bold font asset; the array is fetched before the loop,
            // so the new spans are not visited again.
            spannable.getSpans(
                0,
                spannable.length,
                StyleSpan::class.java
            ).forEach {
                val start = spannable.getSpanStart(it)
                val end = spannable.getSpanEnd(it)
                spannable.removeSpan(it)

                spannable.setSpan(
                    BoldStyleSpan(it.style).setTypeface(context?.resources?.assets, boldFont),
                    start,
                    end,
                    0
                )
            }
        }
    }

    private fun setURLSpans(
        onTextClickListener: OnTextClickListener?,
        spannable: Spannable
    ) {
        spannable.getSpans(
            0,
            spannable.length,
            URLSpan::class.java
        ).forEach {
            val start = spannable.getSpanStart(it)
            val end = spannable.getSpanEnd(it)
            spannable.removeSpan(it)
            // The listener is attached only when one is supplied; without it, tapping a non-empty
            // link does nothing (see onClick).
            val clickableSpan = URLSpanNoUnderline(it.url)
            onTextClickListener?.let {
                clickableSpan.setOnTextClickListener(
                    onTextClickListener
                )
            }
            spannable.setSpan(
                clickableSpan,
                start,
                end,
                0
            )
        }
    }

    private fun setBulletSpans(
        context: Context?,
        spannable: Spannable
    ) {
        spannable.getSpans(
            0,
            spannable.length,
            BulletSpan::class.java
        ).forEach {
            val start = spannable.getSpanStart(it)
            val end = spannable.getSpanEnd(it)
            spannable.removeSpan(it)
            // This replaces every bullet, including those UlTagHandler sized by nesting depth,
            // with a uniform 8dp gap. As a result, nesting no longer changes the indentation.
            spannable.setSpan(
                BulletSpan(dip(8, context!!)),
                start,
                end,
                0
            )
        }
    }

    /**
     * Multiplies by display density and truncates the result: 8dp gives 16 px at density 2.0 and
     * 10 px at about 1.33.
     */
    fun dip(
        value: Int,
        context: Context
    ): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun textToHtmlSpannable(
        context: Context,
        text: CharSequence,
        onTextClickListener: OnTextClickListener?
    ): Spannable {
        // A fresh UlTagHandler is created on each call because it keeps state about open lists;
        // wrapping the result in SpannableString gives a Spannable that the passes can edit.
        val spannable: Spannable = SpannableString(
            HtmlCompat.fromHtml(
                text.toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                UlTagHandler()
            )
        )

        val fontBold = context.resources.getString(R.string.font_bold_path)
        setTextSpans(context, spannable, fontBold)
        setURLSpans(onTextClickListener, spannable)
        setBulletSpans(context, spannable)
        return spannable
    }

    /**
     * A StyleSpan that, once given a typeface, draws with that face and fakes only the style bits
     * the face lacks; with no typeface it behaves like a plain StyleSpan.
     */
    internal class BoldStyleSpan(style: Int) : StyleSpan(style) {
        private var typeface: Typeface? = null

        // Fakes the bold/italic styles the custom typeface itself lacks
        private fun apply(paint: Paint) {
            // Example: paint BOLD_ITALIC (3) with a bold-only face (1) gives 3 and inv(1) = 2, so
            // only italic is faked, by skew.
            val style = (paint.typeface?.style ?: 0) and (typeface?.style?.inv() ?: 0)
            if (style and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (style and Typeface.ITALIC != 0) {
                paint.textSkewX = SKEW_X
            }
            paint.typeface = typeface
        }

        fun setTypeface(manager: AssetManager?, font: String?): BoldStyleSpan {
            typeface = Typeface.createFromAsset(manager, font)
            return this
        }

        /**
         * Drawing and measuring apply the same changes, so measured widths match the drawn glyphs.
         */
        override fun updateDrawState(paint: TextPaint) {
            if (typeface == null) {
                super.updateDrawState(paint)
            } else {
                apply(paint)
            }
        }

        override fun updateMeasureState(paint: TextPaint) {
            if (typeface == null) {
                super.updateMeasureState(paint)
            } else {
                apply(paint)
            }
        }

        companion object {
            /**
             * A negative skew slants glyphs to the right, imitating italic.
             */
            private const val SKEW_X = -0.25f

            /**
             * Rebuilds the span from a single int style; the typeface is not restored, so a
             * recreated span acts like a plain StyleSpan.
             */
            val CREATOR: Parcelable.Creator<BoldStyleSpan> = object : Parcelable.Creator<BoldStyleSpan> {
                override fun createFromParcel(parcel: Parcel) = BoldStyleSpan(parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<BoldStyleSpan>(size)
            }
        }
    }

    internal class URLSpanNoUnderline : URLSpan {

        private var onTextClickListener: OnTextClickListener? = null

        constructor(url: String?) : super(url)

        /**
         * A non-empty URL goes only to the listener and never to the default handler; an empty URL
         * falls through to URLSpan's behaviour.
         */
        override fun onClick(widget: View) {
            if (url.isNotEmpty()) {
                onTextClickListener?.onClick(widget, url)
            } else {
                super.onClick(widget)
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
        }

        fun setOnTextClickListener(onTextClickListener: OnTextClickListener?) {
            this.onTextClickListener = onTextClickListener
        }

        companion object {
            /**
             * Restores only the URL; the listener is lost.
             */
            val CREATOR: Parcelable.Creator<URLSpanNoUnderline> = object : Parcelable.Creator<URLSpanNoUnderline> {
                override fun createFromParcel(parcel: Parcel) = URLSpanNoUnderline(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<URLSpanNoUnderline>(size)
            }
        }
    }

    /**
     * Tracks open list tags and adds a bullet span after each closed li whose innermost list is
     * ul.
     */
    class UlTagHandler : Html.TagHandler {
        enum class HtmlTags {
            DD,
            LI,
            OL,
            UL
        }

        /**
         * Stack of open ul, ol and dd tag names with the innermost last; its size is the nesting
         * depth.
         */
        private val parentList = arrayListOf<String>()

        override fun handleTag(
            opening: Boolean,
            tag: String,
            output: Editable,
            xmlReader: XMLReader
        ) {

            if (tag.equals(HtmlTags.UL.name, true) ||
                tag.equals(HtmlTags.OL.name, true) ||
                tag.equals(HtmlTags.DD.name, true)
            ) {
                if (opening) {
                    parentList.add(tag)
                } else {
                    // ArrayList.remove drops the first entry equal to the closing tag's name.
                    parentList.remove(tag)
                }
            } else if (tag.equals(HtmlTags.LI.name, true) && !opening) {
                // Only items whose innermost list is ul get a bullet; items in ol and dd get none.
                if (HtmlTags.UL.name.equals(parentList.lastOrNull(), true)) {
                    output.append("\n")
                    // Bullet the last non-empty line, indented by the list nesting depth
                    val split = output.toString().split("\n".toRegex()).dropLastWhile {
                        it.isEmpty()
                    }.toTypedArray()
                    val lastIndex = split.size - 1
                    // Example: "Intro\nItem" becomes "Intro\nItem\n" (length 11), and the last
                    // line "Item" has length 4, so start = 11-4-1 = 6 and the span covers
                    // "Item\n".
                    val start = output.length - split[lastIndex].length - 1

                    // The gap grows with depth: one ul gives 15 px, and a ul inside a ul gives 30
                    // px.
                    output.setSpan(
                        BulletSpan(GAP_WIDTH * parentList.size),
                        start,
                        output.length,
                        0
                    )
                }
            }
        }

        companion object {
            private const val GAP_WIDTH = 15
        }
    }
}
