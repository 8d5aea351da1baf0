/*
 * Copies Android text spans onto a Compose AnnotatedString.Builder, with one constant for each
 * span type named by spanClass. copySpan adds a style or link over the given start and end.
 * CopierContext supplies the font weight used for text that is not bold, and the listener that
 * link clicks report to.
 */
package au.com.renralia.app.starframework.compose.theme

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The spans of an HTML spannable that [toAnnotatedString] carries over into Compose text: bold
 * and italic, underline, colour, and links, which report their URL to the click listener.
 */
internal enum class SpanCopier(val spanClass: Class<*>) {
    STYLE(StyleSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            val style = (span as StyleSpan).style
            // The style is a bit mask. BOLD gives Bold, and any other value uses the context
            // weight. BOLD_ITALIC sets both bits and so gives bold italic. A non-italic style
            // leaves fontStyle null, so an outer style still applies.
            builder.addStyle(
                SpanStyle(
                    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else context.weight,
                    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null
                ), start, end
            )
        }
    },
    UNDERLINE(UnderlineSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    },
    COLOR(ForegroundColorSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // The span's ARGB int goes straight into Color(Int), so its alpha is kept.
            builder.addStyle(SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor)), start, end)
        }
    },
    URL(URLSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            val url = (span as URLSpan).url
            // A click passes the raw URL to the listener; when the listener is null, the link does
            // nothing.
            builder.addLink(
                LinkAnnotation.Clickable(url) { context.clickListener?.call(url) },
                start, end
            )
            // The link annotation is given no style of its own, so the underline is added as a
            // separate style over the same range.
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    };

    abstract fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext)
}
