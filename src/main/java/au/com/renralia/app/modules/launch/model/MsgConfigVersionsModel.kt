/*
 * Describes a version-gating message box that checks a given app version against two things: its
 * own version field as a support threshold, and an optional list of blocked version strings. Both
 * checks parse strings with Version.fromString and treat unparsable or null values as no match.
 * setName builds the box name from a message box type prefix plus a caller-supplied value.
 */
package au.com.renralia.app.modules.launch.model

import au.com.renralia.app.starframework.utils.Version
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBox
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBoxType

class MsgConfigVersionsModel(
    version: String,
    title: String,
    message: String,
    actionText: String?,
    actionLink: String?,
    closeText: String?,
    doNotShowText: String?,
    private val blockedList: List<String>?
) : MsgBox(version, title, message, actionText, actionLink, closeText, doNotShowText,
    type = null, name = "") {

    /**
     * Recomputed on every access; strings that fromString turns into null are dropped, and a null
     * list yields an empty list, so nothing counts as blocked.
     */
    private val blockedVersions: List<Version>
        get() {
            return blockedList?.mapNotNull {
                Version.fromString(it)
            } ?: listOf()
        }

    fun isInBlockedList(appVersion: Version?): Boolean {
        return blockedVersions.any { blockedVersion -> appVersion == blockedVersion }
    }

    /**
     * True only when appVersion is at or below this box's version, so an equal version counts as
     * unsupported; null or unparsable values give false.
     */
    fun notSupportedVersion(appVersion: Version?): Boolean {
        val version = Version.fromString(version)
        return appVersion != null && version != null && appVersion <= version
    }

    /**
     * Types other than the two unsupported kinds set the name to an empty string.
     */
    fun setName(msgBoxType: MsgBoxType, value: String) {
        name = when (msgBoxType) {
            MsgBoxType.OS_NO_SUPPORTED -> "os_$value"
            MsgBoxType.APP_NO_SUPPORTED -> "app_$value"
            else -> ""
        }
    }
}
