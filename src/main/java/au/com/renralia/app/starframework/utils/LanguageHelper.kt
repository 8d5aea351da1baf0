/*
 * The default locale is read on every call, so a change of device language shows in the next
 * request.
 */
package au.com.renralia.app.starframework.utils

import java.util.Locale

/**
 * The language sent with content requests: the device's ISO 639 language code.
 */
object LanguageHelper {
    fun getLanguage(): String = Locale.getDefault().language
}
