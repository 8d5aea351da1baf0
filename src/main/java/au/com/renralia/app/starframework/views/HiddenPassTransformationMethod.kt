/*
 * Password transformation that masks every character as HIDE_CHAR but keeps the source length, so
 * cursor positions and selection ranges still match the real text.
 */
package au.com.renralia.app.starframework.views

import android.text.method.PasswordTransformationMethod
import android.view.View

class HiddenPassTransformationMethod: PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    inner class PasswordCharSequence(
        private val source: CharSequence
    ): CharSequence {
        override val length: Int
            get() = source.length

        /**
         * Ignores the index and the source character, so every position reads as HIDE_CHAR.
         */
        override fun get(index: Int): Char {
            return HIDE_CHAR

        }

        /**
         * Returns the source range masked in the same way as get.
         */
        override fun subSequence(
            startIndex: Int,
            endIndex: Int
        ): CharSequence {
            return PasswordCharSequence(source.subSequence(startIndex, endIndex))
        }
    }

    companion object{
        const val HIDE_CHAR = '\u2022'
    }
}
