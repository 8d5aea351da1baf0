/*
 * Turns HTML strings into Compose AnnotatedStrings and defines the Poppins-based Typography that
 * supplies their default style. htmlText rewrites list markup when asked, has TextAttributeAdapter
 * build a Spannable, then calls toAnnotatedString. toAnnotatedString lets each SpanCopier entry
 * move its span type into a builder, with link clicks going to the caller's Callable or to
 * openUri. For bullet lists, htmlText then adds a hanging indent that starts at the first bullet.
 * Text sizes are dimension resources read through fromDimensionResource.
 */
package au.com.renralia.app.starframework.compose.theme

import android.content.Context
import android.text.Spannable

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

import au.com.renralia.app.R
import au.com.renralia.app.starframework.extensions.openUri
import au.com.renralia.app.starframework.extensions.removeHtmlLastParagraph
import au.com.renralia.app.starframework.extensions.replaceLast
import au.com.renralia.app.starframework.utils.Callable
import au.com.renralia.app.starframework.views.TextAttributeAdapter

// Poppins font family in all weights used by the app
private val PoppinsFonts = FontFamily(
    Font(R.font.poppins_extra_light, FontWeight.W200),
    Font(R.font.poppins_light, FontWeight.W300),
    Font(R.font.poppins_regular, FontWeight.W400),
    Font(R.font.poppins_medium, FontWeight.W500),
    Font(R.font.poppins_semi_bold, FontWeight.W600),
    Font(R.font.poppins_bold, FontWeight.W700),
)

/**
 * OpenType feature setting "liga 0" turns off standard ligatures for every style below.
 */
private const val ligature = "liga 0"

/**
 * Reuses the resolved dimension's numeric value as sp, so a 16dp resource becomes 16.sp and scales
 * with the user's font size setting.
 */
@Composable
fun TextUnit.Companion.fromDimensionResource(dimensionResId: Int) =
    TextUnit(dimensionResource(dimensionResId).value, TextUnitType.Sp)

// Default text style
@Composable
fun getPoppinsTypography(): Typography = Typography(
    displayMedium = TextStyle(
        fontWeight = FontWeight.W700,
        fontFamily = PoppinsFonts,
        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_body),
        color = colorResource(R.color.body_text),
        fontFeatureSettings = ligature
    ),
    headlineMedium = TextStyle(
        fontWeight = FontWeight.W600,
        fontFamily = PoppinsFonts,
        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_body),
        color = colorResource(R.color.body_text),
        fontFeatureSettings = ligature
    ),
    titleMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = PoppinsFonts,
        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_body),
        color = colorResource(R.color.body_text),
        fontFeatureSettings = ligature
    ),
    bodyMedium = TextStyle(
        fontWeight = FontWeight.W300,
        fontFamily = PoppinsFonts,
        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_body),
        color = colorResource(R.color.body_text),
        fontFeatureSettings = ligature
    ),
    labelMedium = TextStyle(
        fontWeight = FontWeight.W500,
        fontFamily = PoppinsFonts,
        fontSize = TextUnit.fromDimensionResource(R.dimen.text_size_body),
        color = colorResource(R.color.body_text),
        fontFeatureSettings = ligature
    ),
)

/**
 * Renders two string resources in the app theme, the first through the bullet-list path.
 */
@Composable
@Preview(showBackground = true)
fun TextPreview() {
    StarAppTheme {
        Column {
            Text(
                htmlText(
                    stringResource(id = R.string.controller_join_close_title),
                    isBulletList = true
                )
            )
            Text(htmlText(stringResource(id = R.string.controller_join_close_text)))
        }
    }
}

/**
 * Rewrites list markup into line breaks and bullet glyphs, e.g. "<ul>" becomes "<br>" and "<li>"
 * becomes "• ", so the Spannable holds plain bulleted lines.
 */
private fun handleBullet(htmlSting: String) : String {
    // replaceLast on "</li>" has to run before the global replace, because once every "</li>" has
    // become "<br>" none is left for it to match.
    return htmlSting
        .removeHtmlLastParagraph()
        .replace("<ul>", "<br>")
        .replace("</ul>", "")
        .replace("<li>", "•\u0020")
        .replaceLast("</li>", "").replace("</li>", "<br>")
}

/**
 * The default context and the titleResId are used only to open a link when callable is null.
 */
@Composable
fun htmlText(
    htmlSting: String,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    isBulletList: Boolean = false,
    context: Context = LocalContext.current,
    titleResId : Int= R.string.page_title_empty,
    callable: Callable<String>? = null,
) : AnnotatedString {
    val span =
        TextAttributeAdapter.textToHtmlSpannable(
            context,
            if (isBulletList) {
                handleBullet(htmlSting)
            } else htmlSting.removeHtmlLastParagraph(),
            null
        )
    // Use the style's font weight as the base weight, defaulting to W300.
    val baseFontWeight = style.fontWeight ?: FontWeight.W300
    // Each clicked link's string goes to callable when one is given, otherwise to openUri along
    // with titleResId.
    val annotatedString =
        span.toAnnotatedString(baseFontWeight) { str ->
            if (callable!=null){
                callable.call(str)
            }else{
                openUri(context, str,titleResId)
            }
        }
        val textSpan = if (isBulletList) {
        buildAnnotatedString {
            append(annotatedString)
            // Index is -1 when no bullet exists, and 0 when the text starts with one; both skip
            // the indent.
            val index = annotatedString.indexOf("•\u0020")
            if (index > 0) {
                // One paragraph style covers the first bullet through the end. The first line is
                // indented by bullet_spacing and wrapped lines by indent_spacing, so continuation
                // text sits under the bullet's text.
                addStyle(
                    ParagraphStyle(
                        textIndent = TextIndent(
                            firstLine = TextUnit.fromDimensionResource(R.dimen.bullet_spacing),
                            restLine = TextUnit.fromDimensionResource(R.dimen.indent_spacing),
                        )
                    ), index, annotatedString.length
                )
            }
        }
    } else {
        annotatedString
    }
    return textSpan
}

// Copies the supported spans of this spannable into an annotated string
fun Spannable.toAnnotatedString(
    weight: FontWeight,
    clickListener: Callable<String>? = null,
): AnnotatedString {
    // The builder starts from the Spannable's plain text, so span offsets carry over unchanged as
    // style ranges.
    val builder = AnnotatedString.Builder(toString())
    // Shared by every copier, so all of them see the same base weight and click handler.
    val context = CopierContext(weight, clickListener)
    // Each copier asks for spans of its own class across the full text and copies each one at its
    // own start and end.
    for (copier in SpanCopier.entries) {
        val spans = getSpans(0, length, copier.spanClass)
        for (span in spans) {
            copier.copySpan(span, getSpanStart(span), getSpanEnd(span), builder, context)
        }
    }
    return builder.toAnnotatedString()
}
