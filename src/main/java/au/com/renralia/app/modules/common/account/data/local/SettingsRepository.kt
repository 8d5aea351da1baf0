/*
 * Implements SettingsDataSource by reading the text at the chosen SettingsJson path and parsing it
 * into a SettingsStar with JsonHandler.
 */
package au.com.renralia.app.modules.common.account.data.local

import au.com.renralia.app.modules.common.account.data.SettingsDataSource
import au.com.renralia.app.modules.common.account.model.SettingsStar
import au.com.renralia.app.starframework.data.result.Result
import au.com.renralia.app.starframework.utils.JsonHandler
import au.com.renralia.app.starframework.utils.Logger
import au.com.renralia.app.starframework.utils.Util
import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import java.io.File

import javax.inject.Inject

class SettingsRepository @Inject constructor() :
    SettingsDataSource {

    override fun getSettingsData(setting: SettingsJson): Result<SettingsStar> {
        // The outer try covers building the path and reading the text, and the inner try covers
        // parsing; both log the exception and return it wrapped in an Error.
        try {
            val file = File(setting.path)
            // A null read does not return early; the fallback text still goes to the parser.
            val jsonData = Util.readAsString(file.path) ?: ""
            try {
                val result =
                    JsonHandler.fromJson(jsonData, SettingsStar::class.java)
                if (result != null) {
                    return Result.Success(result)
                }
                // A null parser result becomes an Error, not a Success.
                return Result.Error(Exception("settings not found"))
            } catch (e: java.lang.Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, e)
                return Result.Error(e)
            }
        } catch (e: java.lang.Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, e)
            return Result.Error(e)
        }
    }
}
