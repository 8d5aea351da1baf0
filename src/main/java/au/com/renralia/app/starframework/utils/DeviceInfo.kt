/*
 * Builds an AndroidVersion from the release string, the name of the VERSION_CODES constant equal
 * to the running SDK level, and that level. The constant is found by reflection over the public
 * static fields; when none matches, it logs and returns null.
 */
package au.com.renralia.app.starframework.utils

import android.os.Build
import java.lang.reflect.Field
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DeviceInfo @Inject constructor() {

    fun androidVersion(): AndroidVersion? {
        // Finds the VERSION_CODES constant whose value matches the running SDK level
        val appLevelVersion: Field? = Build.VERSION_CODES::class.java.fields.firstOrNull { field ->
            try {
                // The fields are static, so the object argument is ignored; a field that can't be
                // read as an int is logged and skipped.
                field.getInt(Any()) == Build.VERSION.SDK_INT
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        // firstOrNull keeps the first matching field in reflection order, and a running level with
        // no constant ends in the null branch.
        return appLevelVersion?.run {
            AndroidVersion(
                Build.VERSION.RELEASE,
                name,
                Build.VERSION.SDK_INT
            )
        } ?: run {
            Timber.e("Unable to find the running Android version")
            null
        }
    }

}
