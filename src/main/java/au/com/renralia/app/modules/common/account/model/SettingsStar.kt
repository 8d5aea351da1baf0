/*
 * Top-level serializable holder of all settings sections, whose list reference can be reassigned.
 */
package au.com.renralia.app.modules.common.account.model

import java.io.Serializable

data class SettingsStar(
    var settingsSections: List<SettingsSection>,
) : Serializable
