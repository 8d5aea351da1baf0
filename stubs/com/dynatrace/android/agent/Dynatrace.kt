// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): user actions, user tagging and the privacy options that gate them.
package com.dynatrace.android.agent

import com.dynatrace.android.agent.conf.DataCollectionLevel
import com.dynatrace.android.agent.conf.UserPrivacyOptions

object Dynatrace {
    @Volatile
    private var privacy = UserPrivacyOptions.builder().build()

    @Volatile
    private var user: String? = null

    /** The options in force; until the app applies its own, nothing is collected. */
    @JvmStatic
    val userPrivacyOptions: UserPrivacyOptions
        get() = privacy

    @JvmStatic
    fun applyUserPrivacyOptions(options: UserPrivacyOptions) {
        privacy = options
        // A user tag is behaviour data: it goes when the level drops below USER_BEHAVIOR.
        if (options.dataCollectionLevel != DataCollectionLevel.USER_BEHAVIOR) user = null
    }

    /** Opens an action; with data collection OFF it records nothing. */
    @JvmStatic
    fun enterAction(name: String?): DTXAction =
        if (privacy.dataCollectionLevel == DataCollectionLevel.OFF) NoAction else RecordedAction(name.orEmpty(), user)

    /** Tags the following actions with the user, when behaviour data may be collected. */
    @JvmStatic
    fun identifyUser(user: String?) {
        if (privacy.dataCollectionLevel == DataCollectionLevel.USER_BEHAVIOR) this.user = user
    }
}
