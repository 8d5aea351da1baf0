/*
 * Holds four optional version-rule entries; each defaults to null when the entry is absent.
 */
package au.com.renralia.app.modules.launch.model

data class AppMsgConfigModel(
    var appBlacklist: MsgConfigVersionsModel? = null,
    var osNoSupported: MsgConfigVersionsModel? = null,
    var appNoSupported: MsgConfigVersionsModel? = null,
    var latest: MsgLatestVersionModel? = null
)
