/*
 * Reads the app's display name and version from the application context, logging and returning a
 * fallback when a lookup throws.
 */
package au.com.renralia.app.starframework.utils

import android.content.Context

import androidx.core.content.pm.PackageInfoCompat

import au.com.renralia.app.starframework.utils.analytics.ErrorAnalytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AppInfo @Inject constructor(@ApplicationContext val context: Context) {

    fun appName(): String =
        with(context.applicationInfo) {
            try {
                // A zero labelRes means there is no string resource, so the plain
                // nonLocalizedLabel is used.
                if (labelRes == 0) nonLocalizedLabel.toString() else context.getString(labelRes)
            } catch (e: Exception) {
                Logger.e(ErrorAnalytics.EXCEPTION.value, "Unable to find the app name", e)
                ""
            }
        }

    fun appVersion(): AppVersion =
        try {
            // getLongVersionCode gives the combined long code on API 28 and up, and the int
            // versionCode below that.
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            AppVersion(
                name = Version.fromString(info.versionName),
                code = PackageInfoCompat.getLongVersionCode(info)
            )
        } catch (e: Exception) {
            Logger.e(ErrorAnalytics.EXCEPTION.value, "Unable to find the app version", e)
            // On failure the code is -1.
            AppVersion(
                name = Version.fromString(""),
                code = -1
            )
        }
    fun getAppVersion(context: Context): String {
        val info = AppInfo(context)
        // appVersion runs twice here, so the package manager is queried twice.
        return "${info.appVersion().name} (${info.appVersion().code})"
    }
}
