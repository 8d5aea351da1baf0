/*
 * Extension helpers for display text. DecimalFormat turns numbers into grouped and dollar strings.
 * HTML is parsed into Spanned text whose BulletSpans are swapped for ImprovedBulletSpan, sized
 * from dp to pixels by dip. Currency strings become Compose AnnotatedStrings or SpannableStrings
 * with smaller cents. Both currency formatters rely on prependOnce, and the span formatters place
 * their sizes through withSpans.
 */
package au.com.renralia.app.starframework.extensions

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.util.TypedValue

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

import au.com.renralia.app.starframework.utils.ImprovedBulletSpan

import java.nio.charset.Charset
import java.text.DecimalFormat
import java.util.Locale

import okio.ByteString.Companion.decodeBase64

/**
 * Groups thousands and drops decimals, rounding half-even, so 1234.56 gives "1,235".
 */
fun Double.addNumberSeparator(): String {
    return DecimalFormat("#,##0").format(this)
}

fun String.addNumberSeparator(): String {
    return DecimalFormat("$#,##0.00").format(this.removePrefix("$").toDouble())
}

/**
 * Legacy HTML mode turns each li into a BulletSpan, and each of these is replaced over the same
 * range with an ImprovedBulletSpan whose radius and indent are converted from dp to pixels.
 */
fun String.asBulletList(context: Context, bulletRadius: Int = 2, indentSize: Int = 8): SpannableStringBuilder {
    val spanned: Spanned = asHtmlLegacy()

    val builder = SpannableStringBuilder(spanned)
    // getSpans returns an array up front, so removing and adding spans inside the loop does not
    // change what is iterated.
    val spans = builder.getSpans(0, builder.length, BulletSpan::class.java)
    for (bullet in spans) {
        val start = builder.getSpanStart(bullet)
        val end = builder.getSpanEnd(bullet)
        builder.removeSpan(bullet)
        builder.setSpan(
            ImprovedBulletSpan(
                dip(bulletRadius, context),
                dip(indentSize, context)
            ),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    return builder
}

/**
 * Does not strip a leading "$", so "$5" throws where String.addNumberSeparator would not.
 */
fun String.asCurrencyString(): String = DecimalFormat("$#,##0.00").format(toDouble())

fun Int.asDollarString(): String = DecimalFormat("$#,##0").format(this)

fun String.asHtml(): Spanned {
    return HtmlCompat.fromHtml(
        this,
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )
}

fun String.asHtmlLegacy(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Joins every digit wherever it appears: "$1,234.56" gives 123456 and "-5" gives 5. No digits, or
 * a value past Int range, gives 0.
 */
fun String.asInt(): Int {
    val sb = StringBuilder()
    for (element in this)
        if (element.isDigit()) sb.append(element)
    return sb.toString().toIntOrNull() ?: 0
}

fun String.asLong(): Long {
    val sb = StringBuilder()
    for (element in this)
        if (element.isDigit()) sb.append(element)
    return sb.toString().toLongOrNull() ?: 0
}

fun Int.asNumberString(): String = DecimalFormat("#,##0").format(this)

fun String.asOrderedList(context: Context, indentSize: Int = 20): SpannableStringBuilder {
    // Number each list item by prefixing its text with a running counter
    var counter = 1
    // Only items beginning exactly with "<li><p><strong>" are numbered, in document order, so
    // "<li><p><strong>A" becomes "<li><p><strong>1. A".
    val htmlString = replace(Regex("""<li><p><strong>""")) { match ->
        "<li><p><strong>${(counter++)}. "
    }.asHtmlLegacy()

    val builder = SpannableStringBuilder(htmlString)
    val ordered = builder.getSpans(0, builder.length, BulletSpan::class.java)
    for (bullet in ordered) {
        val start = builder.getSpanStart(bullet)
        val end = builder.getSpanEnd(bullet)
        builder.removeSpan(bullet)
        // Passes a zero radius with only the indent size.
        builder.setSpan(
            ImprovedBulletSpan(
                dip(0, context),
                dip(indentSize, context)
            ),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    return builder
}

/**
 * Each run of digits is bolded separately, so "1.5" becomes "<b>1</b>.<b>5</b>".
 */
fun String.boldNumbers(): String =
    Regex("""\d+""").replace(this) { match -> "<b>${match.value}</b>" }

/**
 * An underscore is inserted only before an uppercase letter that follows a lowercase one: "userId"
 * gives "user_id", while "HTTPCode" gives "httpcode".
 */
fun String.camelToSnakeCase(): String = replace("(?<=[a-z])[A-Z]".toRegex()) { "_${it.value}" }
    .toLowerCase()

/**
 * Splitting on single spaces keeps repeated spaces, and the rest of each word is lowercased, so
 * "hELLO wORLD" gives "Hello World".
 */
fun String.capitalizeWords(): String = split(" ")
    .joinToString(" ") {
        it.lowercase().replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(Locale.ENGLISH) else char.toString()
        }
    }

/**
 * "0.00" gives false, while "0.50" gives true.
 */
fun String.containsNonZeroNumbers(): Boolean = "[1-9]".toRegex().containsMatchIn(this)

/**
 * Invalid Base64 makes okio return null, which becomes "". Bytes are read in the platform default
 * charset.
 */
fun String.decodeFromBase64(): String {
    return decodeBase64()?.string(Charset.defaultCharset()) ?: ""
}

/**
 * toInt truncates the pixel value rather than rounding it.
 */
private fun dip(dp: Int, context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

/**
 * "12.5" yields "$" and "12" at full size, then ".50" smaller. Without a "." the decimal part is
 * empty, and cents longer than two digits are kept as they are.
 */
fun String.formatCurrencyAsAnnotated(
    size: Int,
    isDashboard: Boolean = false
): AnnotatedString {
    var dollars = this
    return try {
        val cents = substringAfter(".", "")
        // A leading "$" is dropped, so "$1,234.5" gives dollars "1,234".
        dollars = prependOnce("$").substringAfter("$").substringBefore(".")
        val decimal: String
        if (cents.isBlank()) {
            decimal = cents
        } else {
            if (cents.length == 1) {
                decimal = ".${cents}0"
            } else {
                decimal = ".${cents}"
            }
        }

        if (isDashboard) {
            buildAnnotatedString {
                withStyle(style = SpanStyle(fontSize = size.sp)) {
                    append("$")
                }

                withStyle(style = SpanStyle(fontSize = size.sp)) {
                    append(dollars)
                }

                withStyle(style = SpanStyle(fontSize = (size * 0.8).sp)) {
                    append(decimal)
                }
            }
        } else {
            buildAnnotatedString {
                withStyle(style = SpanStyle(fontSize = size.sp)) {
                    append("$")
                }

                withStyle(style = SpanStyle(fontSize = size.sp)) {
                    append(dollars)
                }

                withStyle(style = SpanStyle(fontSize = (size * 0.75).sp)) {
                    append(decimal)
                }
            }
        }
    } catch (e: Exception) {
        // Returns the dollar part when the failure came after it was assigned, or else the
        // untouched input.
        return AnnotatedString(dollars)
    }
}

/**
 * "5.5" becomes "$5.50". The amount is padded along with the cents so that withSpans can find
 * ".50" inside it.
 */
fun String.formatCurrencyAsSpan(
    size: Int,
    isDashboard: Boolean = false
): SpannableString {
    var amount = this
    return try {
        amount = amount.prependOnce("$")
        var cents = amount.substringAfter(".", "")
        if (!cents.isBlank()) {
            if (cents.length == 1) {
                cents = ".${cents}0"
                amount = "${amount}0"
            } else {
                cents = ".${cents}"
            }
        }
        if (isDashboard) {
            SpannableString(amount)
                .withSpans(amount, AbsoluteSizeSpan(size))
                .withSpans(cents, AbsoluteSizeSpan((size * 0.8).toInt()))
        } else {
            SpannableString(amount)
                .withSpans(amount, AbsoluteSizeSpan(size))
                .withSpans("$", AbsoluteSizeSpan(size))
                .withSpans(cents, AbsoluteSizeSpan((size * 0.75).toInt()))
        }
    } catch (e: Exception) {
        SpannableString(amount)
            .withSpans(amount, AbsoluteSizeSpan(size))
    }
}

fun String.formatNumberAsSpan(size: Int): SpannableString {
    // Without a "." the whole string is kept. "12.9" gives "12" with no rounding.
    val cleanNumber = substringBefore(".", this)
    return SpannableString(cleanNumber)
        .withSpans(cleanNumber, AbsoluteSizeSpan(size))
}

/**
 * Chunks run from the start, so "12345" gives "123 45".
 */
fun String.insertSeparator(every: Int = 3, separator: String = " "): String {
    return chunked(every).joinToString(separator)
}

/**
 * "a/b/file.pdf?v=2" gives "file.pdf".
 */
fun String.lastPath() = substringAfterLast('/').substringBefore('?')

fun String.nullIfBlank(): String? = ifBlank { null }

// Ensures the string starts with the prefix exactly once
fun String.prependOnce(prefix: String) = "$prefix${removePrefix(prefix)}"

/**
 * Removals run in argument order, so one removal can join text into a match for a later one.
 */
fun String.removeAll(vararg string: String): String {
    var text = this
    string.forEach { search ->
        text = text.replace(search, "")
    }
    return text
}

fun String.removeHtmlLastParagraph(): String {
    // Removes the last closing p tag and the last opening p tag, keeping the paragraph's text.
    return replaceLast("</p>", "").replaceLastRegex("<p.*?>", "")
}

fun String.replaceLast(old: String, new: String): String {
    // The search ignores case, and the input comes back unchanged when old is absent.
    val index = lastIndexOf(old, ignoreCase = true)
    return if (index == -1) this else replaceRange(index, index + old.length, new).toString()
}

// The greedy leading group makes the pattern match its last occurrence
fun String.replaceLastRegex(old: String, new: String): String = replaceFirst(
    "(?s)(.*)$old".toRegex(RegexOption.IGNORE_CASE),
    "$1" + new
)

/**
 * Rounds to the nearest multiple with halves going up for positives: 12.roundTo(5) gives 10 and
 * 13.roundTo(5) gives 15. A multiple of zero throws ArithmeticException.
 */
fun Int.roundTo(multiple: Int): Int = ((this + (multiple / 2)) / multiple) * multiple

/**
 * A fixed locale stops the device language from changing letter mappings.
 */
fun String.toLowerCase(): String = lowercase(Locale.ENGLISH)

/**
 * Sets the spans over the first case-insensitive match only, as [index, index + length). For
 * "$5.50" and ".50" the range is 2 to 5. When nothing matches the index is -1 and no span is set.
 * The same instance is returned so calls can be chained.
 */
fun SpannableString.withSpans(
    text: String,
    vararg spans: CharacterStyle
): SpannableString = apply {
    indexOf(text, ignoreCase = true)
        .let { it..(text.length + it) }
        .apply {
            if (first >= 0 && last <= length)
                spans.forEach { setSpan(it, first, last, 0) }
        }
}
