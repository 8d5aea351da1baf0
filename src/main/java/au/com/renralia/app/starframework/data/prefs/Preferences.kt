/*
 * Property delegates that bind a Kotlin property to one SharedPreferences key. A read returns the
 * stored value or the default, and a write applies an edit that touches only that key. Each
 * delegate ignores the owning object and the property, so two properties given the same name share
 * one stored value.
 */
package au.com.renralia.app.starframework.data.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that read and write one key of [preferences].
 */
class StringPreference(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        preferences.getString(name, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        // edit{} applies by default, so the new value is visible in memory at once and is written
        // to disk later.
        preferences.edit { putString(name, value) }
    }
}

class BooleanPreference(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        preferences.getBoolean(name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences.edit { putBoolean(name, value) }
    }
}

/**
 * Keeps the date as its epoch milliseconds.
 */
class DatePreference(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: Date
) : ReadWriteProperty<Any, Date> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Date =
        Date(preferences.getLong(name, defaultValue.time))

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Date) {
        // Only the milliseconds are stored, so changing the passed Date afterwards does not change
        // the saved value.
        preferences.edit { putLong(name, value.time) }
    }
}
