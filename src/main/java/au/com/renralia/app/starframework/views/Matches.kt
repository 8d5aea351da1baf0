/*
 * Shared check that text is non-empty and fully matches the implementer's regex pattern.
 */
package au.com.renralia.app.starframework.views

import java.util.regex.Pattern

interface Matches {
    val matchPattern: Pattern

    fun matches(text: CharSequence): Boolean {
        return text.isNotEmpty() && matchPattern.matcher(text).matches()
    }
}
