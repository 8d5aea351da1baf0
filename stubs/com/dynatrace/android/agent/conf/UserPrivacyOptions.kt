// Stand-in for the Dynatrace OneAgent SDK (not the real SDK): the user's privacy choices.
package com.dynatrace.android.agent.conf

class UserPrivacyOptions private constructor(
    val dataCollectionLevel: DataCollectionLevel,
    val crashReportingOptedIn: Boolean,
    val screenRecordOptedIn: Boolean
) {
    val isCrashReportingOptedIn: Boolean get() = crashReportingOptedIn

    /** A crash is replayed only for a user who opted in to crash reporting. */
    val isCrashReplayOptedIn: Boolean get() = crashReportingOptedIn

    val isScreenRecordOptedIn: Boolean? get() = screenRecordOptedIn

    /**
     * Unlike the SDK's builder, this one has no withCrashReplayOptedIn, so crash replay here
     * follows the crash reporting choice.
     */
    class Builder internal constructor() {
        private var dataCollectionLevel = DataCollectionLevel.OFF
        private var crashReportingOptedIn = false
        private var screenRecordOptedIn = false

        fun withDataCollectionLevel(level: DataCollectionLevel) = apply { dataCollectionLevel = level }
        fun withCrashReportingOptedIn(optedIn: Boolean) = apply { crashReportingOptedIn = optedIn }
        fun withScreenRecordOptedIn(optedIn: Boolean) = apply { screenRecordOptedIn = optedIn }
        fun build() = UserPrivacyOptions(dataCollectionLevel, crashReportingOptedIn, screenRecordOptedIn)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
