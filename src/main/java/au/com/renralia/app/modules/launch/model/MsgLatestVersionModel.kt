/*
 * Soft-update message box whose name is built from its version; updateAvailable reports whether
 * the app version is strictly below that version.
 */
package au.com.renralia.app.modules.launch.model

import au.com.renralia.app.starframework.utils.Version
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBox
import au.com.renralia.app.starframework.utils.msgbox.model.MsgBoxType

class MsgLatestVersionModel(
    version: String,
    title: String,
    message: String,
    actionText: String?,
    actionLink: String?,
    closeText: String?,
    doNotShowText: String?
) : MsgBox(version, title, message, actionText, actionLink, closeText, doNotShowText,
    MsgBoxType.SOFT_UPDATE, name = "soft_$version") {

    /**
     * Equal versions give false, unlike the at-or-below check for unsupported versions; null or
     * unparsable values also give false.
     */
    fun updateAvailable(appVersion: Version?): Boolean {
        val version = Version.fromString(version)
        return appVersion != null && version != null && appVersion < version
    }
}
