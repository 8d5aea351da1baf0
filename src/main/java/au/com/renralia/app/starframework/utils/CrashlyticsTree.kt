/*
 * Forwards error-level Timber logs to Firebase Crashlytics and Dynatrace and drops every other
 * priority. For each error it sets priority, tag and message as Crashlytics custom keys and
 * records the throwable, or a MessageException built from the message. It then reports the same
 * error inside a Dynatrace action.
 */
package au.com.renralia.app.starframework.utils

import android.util.Log
import com.dynatrace.android.agent.Dynatrace
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    companion object {
        private const val CRASHLYTICS_KEY_PRIORITY = "priority"
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
    }

    private fun dynatraceError(tag: String?, message: String, t: Throwable?) {
        try {
            val dynaAction = Dynatrace.enterAction(tag)
            dynaAction.reportError(message, t)
            dynaAction.leaveAction()
        } catch (e: Exception) {
            Logger.d("Dynatrace Error", e.message.toString())
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // only log errors
        if (priority != Log.ERROR) return
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
        crashlytics.setCustomKey(CRASHLYTICS_KEY_TAG, tag ?: "_")
        crashlytics.setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
        // Wrapping the message lets an error logged without a throwable still be recorded as an
        // exception.
        val error = if (t != null) t else MessageException(message)
        crashlytics.recordException(error)

        // to Dynatrace
        dynatraceError(tag, message, error)
    }
}
