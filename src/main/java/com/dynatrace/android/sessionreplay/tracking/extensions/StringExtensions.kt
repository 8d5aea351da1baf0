package com.dynatrace.android.sessionreplay.tracking.extensions

/**
 * These punctuation and currency characters stay readable when text is masked; every other
 * character is hidden.
 */
private val ALLOWED_CHARACTERS = hashSetOf(
    '^',
    '-',
    ' ',
    ':',
    '–',
    '/',
    '—',
    '.',
    '_',
    ';',
    ',',
    '(',
    ')',
    '=',
    '!',
    '?',
    '|',
    '<',
    '>',
    '+',
    '%',
    '€',
    '$',
    '¢',
    '¥',
    '£',
    '₽',
    '元',
    '₨',
    '₿',
    '\'',
    '\"',
    '@',
    '&',
    '。',
    '、',
    '\\',
)
private const val MASKED_CHARACTER = '*'
private const val SEPARATOR = ""

/**
 * Replaces every character of the String that is not in the [ALLOWED_CHARACTERS] list with [MASKED_CHARACTER]
 * @return the masked String
 */
internal fun String.mask() = map {
    if (ALLOWED_CHARACTERS.contains(it)) {
        it
    } else {
        MASKED_CHARACTER
    }
}.joinToString(SEPARATOR)
