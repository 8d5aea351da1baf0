/*
 * Each settings variant holds the relative path of its JSON file.
 */
package au.com.renralia.app.modules.common.account.data.local

enum class SettingsJson(val path: String) {
     GUEST("json/settingsGuestData.json"),
     MEMBER("json/settingsMemberData.json"),
     SAFER_GAMBLING_HUB("json/SafeGamblingHub.json")
}
