/*
 * Lists the kinds of message box. Each kind has a display name that MsgBoxDialog sends as the
 * analytics TYPE parameter.
 */
package au.com.renralia.app.starframework.utils.msgbox.model

enum class MsgBoxType(val msgName:String) {

    FORCE_UPDATE("App Blocked Update - Hard"),


    PRIORITY_MESSAGE("Priority Message"),
    OS_NO_SUPPORTED("OS No Supported"),
    APP_NO_SUPPORTED("Old version App No Supported"),

    SOFT_UPDATE("App Update - Soft"),


    NO_MESSAGE("No message");


    /**
     * MsgBoxDialog uses this to log app-update events instead of generic message box events for
     * these three kinds.
     */
    fun isUpdate() =
        when (this) {
            FORCE_UPDATE -> true
            APP_NO_SUPPORTED -> true
            SOFT_UPDATE -> true
            else -> false
        }
}
