/*
 * Gives fragments their hosting StarBaseActivity and asks for the notification permission on
 * Android 13 and later when it is not yet granted.
 */
package au.com.renralia.app.starframework.extensions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import au.com.renralia.app.starframework.StarBaseActivity
import au.com.renralia.app.starframework.StarBaseFragment

val StarBaseFragment<*, *>.dataActivity: StarBaseActivity<*, *>?
    get() = this.starBaseActivity

//region Permissions

fun Fragment.notificationPermissions() {
    val notificationPermissionCode = 1

    // Before Android 13 notifications need no runtime permission, so they count as allowed.
    val notificationsAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }

    val permissionsNeeded = mutableListOf<String>()

    if (!notificationsAllowed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissionsNeeded.add(Manifest.permission.POST_NOTIFICATIONS)
    }

    if (permissionsNeeded.isNotEmpty()) {
        // Requested through the activity, so the result reaches the activity's permission callback
        // under request code 1; requireActivity throws if the fragment is detached.
        requireActivity().requestPermissions(
            permissionsNeeded.toTypedArray(),
            notificationPermissionCode
        )
    }
}

//endregion
