/*
 * Keeps the application Context in a static field for code that has no context of its own.
 */
package au.com.renralia.app.starframework.views

import android.content.Context

@Suppress("LateinitUsage")
class Views private constructor() {
    companion object {
        private lateinit var appContext: Context
        fun context(): Context = appContext
        /**
         * Must run before context(), which otherwise throws UninitializedPropertyAccessException.
         */
        fun init(context: Context) {
            Views.appContext = context.applicationContext
        }
    }

    init {
        throw IllegalStateException("This is a utility class and should not be instantiated")
    }
}
