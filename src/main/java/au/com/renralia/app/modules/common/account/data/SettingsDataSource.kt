/*
 * Declares how a SettingsJson choice becomes a SettingsStar, with failure returned inside the
 * Result.
 */
package au.com.renralia.app.modules.common.account.data

import au.com.renralia.app.modules.common.account.data.local.SettingsJson
import au.com.renralia.app.modules.common.account.model.SettingsStar
import au.com.renralia.app.starframework.data.result.Result

interface SettingsDataSource {
  fun getSettingsData(setting: SettingsJson): Result<SettingsStar>
}
