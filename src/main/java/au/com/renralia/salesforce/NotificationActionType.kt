/*
 * Notification action kinds, with a lookup from their exact names.
 */
package au.com.renralia.salesforce

enum class NotificationActionType {
    OPEN_INBOX,
    OPEN_URL,
    OPEN_APP,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive: null or any other string, such as "open_url",
         * gives UNKNOWN.
         */
        fun fromValue(value: String?): NotificationActionType =
            when (value) {
                "OPEN_INBOX" -> OPEN_INBOX
                "OPEN_URL" -> OPEN_URL
                "OPEN_APP" -> OPEN_APP
                else -> UNKNOWN
            }
    }
}
