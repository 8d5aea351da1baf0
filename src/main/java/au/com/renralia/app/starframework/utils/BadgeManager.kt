/*
 * Keeps badge counters as strings in a private SharedPreferences file and pushes changes to
 * registered observers. Each StringPrefsObservable reads its stored value once when it is built.
 * After that, setValue writes to storage and then calls every observer on the caller's thread. The
 * companion's removeObserver reads instance directly, so getInstance must have run first or the
 * lateinit access throws.
 */
package au.com.renralia.app.starframework.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Observer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BadgeManager @Inject constructor(context: Context) {
    /**
     * Although lazy, the preferences file is opened during construction, because the observable
     * fields below read prefs as they initialise.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            KEY_PREFS,
            Context.MODE_PRIVATE
        )
    }

    var offerCount = StringPrefsObservable(prefs, KEY_OFFER_COUNT, "0")

    var inboxCount = StringPrefsObservable(prefs, KEY_INBOX_COUNT, "0")

    var profileIncompleteCount = StringPrefsObservable(prefs, KEY_PERSON_DETAILS_COUNT, "0")

    var markRead = StringPrefsObservable(prefs, KEY_MARK_READ, "0")

    var refreshMessages: Boolean = false

    class StringPrefsObservable(
        private val prefs: SharedPreferences,
        private val name: String,
        defaultValue: String
    ) {
        private var value = prefs.getString(name, "") ?: defaultValue
        private val observers = ArrayList<Observer<String>>()

        fun observe(observer: Observer<String>) {
            observers.add(observer)
        }

        fun removeObserver(observer: Observer<String>) {
            observers.remove(observer)
        }

        fun setValue(newValue: String) {
            // An unchanged value returns here, so repeating a count causes no write and no
            // callbacks.
            if (this.value == newValue) return
            this.value = newValue

            // commit the value change to storage
            val editor = prefs.edit()
            editor.putString(name, newValue)
            // commit writes synchronously, so storage already holds the new value when observers
            // run.
            editor.commit()

            // notify all observers
            val toTrim = mutableSetOf<Observer<String>>()
            observers.forEach {
                try {
                    it.onChanged(newValue)
                } catch (e: Exception) {
                    Logger.e("SFMC", "Error updating badge $name --> $it = $e")
                    // Failing observers are collected and removed after the loop, since removing
                    // from observers inside forEach would throw ConcurrentModificationException.
                    toTrim.add(it)
                }
            }

            // drop observers that failed to take the update
            observers.removeAll(toTrim)
        }

        fun getValue(): String {
            // A stored "0" reads as empty: "0" gives "" and "5" gives "5".
            return if (this.value == "0") "" else this.value
        }

        fun getIntValue(): Int {
            return try {
                // Empty or non-numeric values fall back to 0, including the "" read when the key
                // was never stored.
                this.value.toInt()
            } catch (e: Exception) {
                0
            }
        }
    }

    companion object {
        private const val KEY_PREFS = "BADGES"
        const val KEY_OFFER_COUNT = "OFFER_COUNT"
        const val KEY_INBOX_COUNT = "INBOX_COUNT"
        const val KEY_PERSON_DETAILS_COUNT = "ACCOUNT_DETAILS_COUNT"
        const val KEY_MARK_READ = "MARK_READ"

        fun getInstance(context: Context): BadgeManager {
            if (!::instance.isInitialized) instance = BadgeManager(context)
            return instance
        }

        lateinit var instance: BadgeManager

        /**
         * A null observer is ignored, and keys other than the first three, including
         * KEY_MARK_READ, match no branch and do nothing.
         */
        fun removeObserver(observer: Observer<String>?, key: String) {
            observer?.also {
                when (key) {
                    KEY_OFFER_COUNT -> instance.offerCount.removeObserver(it)
                    KEY_INBOX_COUNT -> instance.inboxCount.removeObserver(it)
                    KEY_PERSON_DETAILS_COUNT -> instance.profileIncompleteCount.removeObserver(it)
                }
            }
        }
    }
}
