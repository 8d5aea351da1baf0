/*
 * Wraps the injected SettingsDataSource in a singleton, so callers get either the source's Success
 * unchanged or one generic Error.
 */
package au.com.renralia.app.modules.common.account.data

import au.com.renralia.app.modules.common.account.data.local.SettingsJson
import au.com.renralia.app.modules.common.account.model.SettingsStar
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class SettingsWorker @Inject constructor(private val settingsDataSource: SettingsDataSource) {

    fun getSettings(setting: SettingsJson): Result<SettingsStar> {
        try {
            // A source Error falls through to the warning log, while any other Result kind throws,
            // is caught below and is logged.
            when (val data = settingsDataSource.getSettingsData(setting)) {
                is Result.Success -> return data
                is Result.Error -> {
                }
                else -> throw IllegalStateException("")
            }
            Timber.w("Settings not loaded")
        } catch (t: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, t)
        }
        // Every non-success path ends here, so the source's own exception is not passed on.
        return Result.Error(Exception("Error fetching from remote and local"))
    }
}
